/*
 * Implements two login paths for LoginContract: one with a user name and password, and one with an
 * open type and open id. Neither body carries UserSession values; each holds only the given
 * arguments, the login type and the fixed AppId. Both go through ApiClientV2 and ApiService2, run
 * on the io scheduler, and report to the callback on the main thread through ResponseObserver.
 */
package com.zalronix.anquantiku.api;

import android.content.Context;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYSFLogin;
import com.zalronix.anquantiku.view.LoginContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApi implements LoginContract.Model {
    /**
     * Sends userName and password in the body exactly as passed. Its call passes "1" as the second
     * argument, while thirdPartyLogin passes "2".
     */
    @Override
    public void login(Context context, String userName, String password, String modal, String loginTypeId, ResultCallback<ZYLoginBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserName", userName);
        requestParams.put("Password", password);
        requestParams.put("Modal", modal);
        requestParams.put("LoginTypeId", loginTypeId);
        requestParams.put("AppId", 2097);
        // The TimeStamp key and the timestamp argument to login come from two separate
        // System.currentTimeMillis() reads, so they can differ by a few milliseconds.
        requestParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // The body is built with format here, while thirdPartyLogin uses serialize; both receive
        // the same params object they are called on.
        String body = requestParams.format(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).login("Android.WangXiaoV2.Login", "1", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * Identifies the user by openType and openId instead of a password, and its body has no
     * TimeStamp key, unlike login.
     */
    @Override
    public void thirdPartyLogin(String openType, String openId, String modal, String loginTypeId, ResultCallback<ZYSFLogin> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("OpenType", openType);
        requestParams.put("OpenId", openId);
        requestParams.put("Modal", modal);
        requestParams.put("LoginTypeId", loginTypeId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).thirdPartyLogin("JingJiShiApi.ShiProductV2.DiSanFang", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
