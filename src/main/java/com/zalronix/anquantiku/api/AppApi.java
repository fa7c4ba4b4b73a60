/*
 * Implements UpdateContract.UpdateService with two calls: an app update check and insertCoupon.
 * Each fills a RequestParams map, serializes it with toEncryptedString and sends it through an
 * ApiService2 made by ApiClient, together with a method name, version "2" and the current time in
 * milliseconds. The request runs on the RxJava IO scheduler. The ResponseObserver hands the reply
 * to the ResultCallback on the Android main thread, and nothing is returned to the caller to
 * cancel it.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYUpdateVersion;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.view.UpdateContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppApi implements UpdateContract.UpdateService {
    /**
     * Sends only the given app id and a fixed Packages value of "32", and reads nothing from
     * UserSession.
     */
    @Override
    public void checkAppUpdate(String appId, final ResultCallback<ZYUpdateVersion> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("AppId", appId);
        requestParams.put("Packages", "32");
        String encrypt = requestParams.toEncryptedString(requestParams);
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .appUpdate("Common.app.AppUpdate", "2", String.valueOf(System.currentTimeMillis()), encrypt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    /**
     * Reads the group id and auth key from UserSession at the moment of the call, and sends the
     * fixed AppId 2097 rather than a value from the caller.
     */
    @Override
    public void insertCoupon(final ResultCallback<EmptyBean> callback) {
        // 插入优惠券
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String baomingReq = requestParams.toEncryptedString(requestParams);
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .insertYouHuiJuan("Common.Users.InsertYouHuiJuan", "2", String.valueOf(System.currentTimeMillis()), baomingReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
