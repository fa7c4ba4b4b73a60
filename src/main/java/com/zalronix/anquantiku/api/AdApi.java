/*
 * Requests two ad payloads from the remote API. Each method puts the session's user group id and
 * auth key plus a fixed AppId into a RequestParams, derives a signature with build(), and calls an
 * ApiService endpoint with the server method name, version "1", the current time in milliseconds
 * and that signature. The request is subscribed on the io scheduler and its result is delivered on
 * the Android main thread to a ResponseObserver wrapping the caller's callback. Neither method
 * returns anything, so the callback is the only way a result reaches the caller.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.ADBean;
import com.zalronix.anquantiku.httpbean.AlertGuangGaoBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdApi {
    /**
     * Takes a ResultCallback2, while getAlertGuangGao takes a ResultCallback; the same
     * ResponseObserver type wraps either one.
     */
    public void getKaiPinTu(final ResultCallback2<ADBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        int i = 2097;
        params.put("AppId", i);

        // The service call below receives no parameter map, only this string, so every field must
        // be put before the signature is built.
        String sign = params.build();

        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService.class)
                .getKaiPinTu("Common.APP.GetKaiPinTu", "1", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ADBean>(callback));
    }

    public void getAlertGuangGao(ResultCallback<AlertGuangGaoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        int i = 2097;
        params.put("AppId", i);

        String sign = params.build();

        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService.class)
                .getAlertGuangGao("Common.App.GetAlertGuangGao", "1", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<AlertGuangGaoBean>(callback));
    }
}
