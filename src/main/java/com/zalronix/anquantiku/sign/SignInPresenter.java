/*
 * Checks and performs the daily sign-in over HTTP and hands every answer to a SignView. Both
 * requests go through a fresh ApiService2 with the same session parameters, run on the io
 * scheduler and report on the main thread. A successful sign-in is also stored in a static field
 * shared by all presenters. The next checkSignIn on any presenter first replays it to its own view
 * and then clears it.
 */
package com.zalronix.anquantiku.sign;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.anquantiku.httpbean.signinvite.ZYUseSignIn;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks and performs today's sign-in. A sign-in answer is also kept until the next check, so the
 * screen that checks next (the home, back from MySign) shows it too.
 */
public class SignInPresenter {
    /**
     * Static, so it outlives the presenter that signed in; it is set on sign-in success and
     * cleared by the first checkSignIn that follows.
     */
    private static ZYUseSignIn pendingSignIn;
    private final SignContract.SignView view;

    public SignInPresenter(SignContract.SignView view) {
        this.view = view;
    }

    private static ApiService2 service() {
        return ApiClient.baseUrl("https://api.quizapp.example/api/").create(ApiService2.class);
    }

    /**
     * Built on every call so the group id and auth key reflect the session at the time of the
     * request.
     */
    private static String params() {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        return params.build();
    }

    public void checkSignIn() {
        // The replayed ZYUseSignIn reaches the view synchronously, before the fresh ZYIsSignIn
        // answer that is delivered later on the main thread.
        if (pendingSignIn != null) {
            view.showData(pendingSignIn);
            pendingSignIn = null;
        }
        service().isSignIn("AnQuanCopy.UserInfoApi.IsSignIn", "2", String.valueOf(System.currentTimeMillis()), params())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(new ViewCallback<ZYIsSignIn>()));
    }

    public void signIn() {
        service().signIn("AnQuanCopy.UserInfoApi.SignIn", "2", String.valueOf(System.currentTimeMillis()), params())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(new ViewCallback<ZYUseSignIn>() {
                    @Override
                    public void onSuccess(ZYUseSignIn data) {
                        // Stored before the view is told, so a checkSignIn made from inside
                        // showData already replays this answer.
                        pendingSignIn = data;
                        super.onSuccess(data);
                    }
                }));
    }

    /** Hands the answer, true or false, to the screen. */
    private class ViewCallback<T> implements ResultCallback<T> {
        @Override
        public void onSuccess(T data) {
            view.showData(data);
        }

        /**
         * Error answers reach the view exactly as successes do, so the view must read the outcome
         * from the data itself.
         */
        @Override
        public void onError(T data) {
            view.showData(data);
        }

        @Override
        public void onFailure(String msg) {
        }
    }
}
