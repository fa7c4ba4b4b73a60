/*
 * Submits a user's feedback text. The content, a fixed SourceId, session credentials and a fixed
 * AppId are serialized with buildParamString and sent through ApiService2.addFeedback. The
 * response is delivered as a ZYAddFeedBack to the caller's ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddFeedBack;
import com.zalronix.anquantiku.view.feedback.FeedbackListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackApi implements FeedbackListener {
    //    意见反馈
    @Override
    public void submitFeedback(String ContentYiJian, ResultCallback<ZYAddFeedBack> resultListener) {
        // ContentYiJian is put exactly as typed; this method performs no length or emptiness check
        // before sending.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ContentYiJian", ContentYiJian);
        // SourceId is the String "9" on every call, unlike AppId, which is put as an int.
        params.put("SourceId", "9");
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The request runs on the IO scheduler, and resultListener is called on the Android main
        // thread once the response has been handled.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .addFeedback("AnQuanCopy.UserInfoApi.AddYiJianFanKui", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
