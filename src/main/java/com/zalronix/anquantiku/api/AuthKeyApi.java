/*
 * Requests an auth key for a given user name and type. It signs session-based parameters with
 * RequestParams.sign and hands the parsed ZYSmsBean to the caller's ResultCallback through
 * ResponseObserver.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSmsBean;
import com.zalronix.anquantiku.view.AuthKeyContract.AuthKeyService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthKeyApi implements AuthKeyService {
    /**
     * Reads UserAuthKey and UserGroupId from UserSession at call time, so the session must already
     * be filled. Here the timestamp travels inside the signed parameters, and getAuthKey is called
     * with version "1" and no separate timestamp argument. The request is subscribed on the
     * computation scheduler, and results come back on the Android main thread.
     */
    @Override
    public void requestAuthKey(String uid, int type, ResultCallback<ZYSmsBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 2097);
        params.put("UserName", uid);
        params.put("Type", type);
        String req = params.sign(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getAuthKey("Android.Auth.GetAuthKey", "1", req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new ResponseObserver<>(callback));
    }
}
