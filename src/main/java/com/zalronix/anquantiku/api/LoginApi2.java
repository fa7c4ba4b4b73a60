/*
 * Implements LoginContract.LoginService with three calls: a login by password or mobile code, a
 * third-party login and a request for a verification code. Each builds RequestParams with AppId
 * 2097 and serializes them. Each posts through an ApiService2 made by ApiClientV2 rather than
 * ApiClient, and delivers the typed bean to a ResultCallback on the main thread. None of them
 * reads UserSession.
 */
package com.zalronix.anquantiku.api;

import android.text.TextUtils;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYSFLogin;
import com.zalronix.anquantiku.httpbean.ZYYzmLoginBean;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.view.LoginContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApi2 implements LoginContract.LoginService {
    /**
     * loginType picks the account fields. TextUtils.equals returns false for a null loginType, so
     * null or any value other than "1" sends UserName.
     */
    @Override
    public void loginByPassword(String loginType, String account, String password, String model, String extra, String code, final ResultCallback<ZYLoginBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("Password", password);
        requestParams.put("Modal", model);
        requestParams.put("AppId", 2097);
        // This TimeStamp sits inside req, and the login call also gets its own timestamp argument.
        // The two are read at different moments, so they can differ by a few milliseconds.
        requestParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // 类型 "1" 为手机号验证码登录
        if (TextUtils.equals(loginType, "1")) {
            requestParams.put("Code", code);
            requestParams.put("Mobile", account);
            requestParams.put("QuDaoBao", password);
        } else {
            requestParams.put("UserName", account);
        }
        // LikeClass 6 is added after the branch, so both kinds of login send it.
        requestParams.put("LikeClass", 6);
        // Serialized with toSignedString and sent as version "1", while the other two calls in
        // this class use toEncryptedString and version "2".
        String req = requestParams.toSignedString(requestParams);

        ApiClientV2.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .login("Android.WangXiaoV2.Login", "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    /**
     * Sends the open type and id together with the device name under Modal, the same key
     * loginByPassword uses for its model argument.
     */
    @Override
    public void loginByThirdParty(String type, String openId, String mPhoneName, String loginTypeId, final ResultCallback<ZYSFLogin> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("OpenType", type);
        requestParams.put("OpenId", openId);
        requestParams.put("Modal", mPhoneName);
        requestParams.put("LoginTypeId", loginTypeId);
        requestParams.put("AppId", 2097);
        String req = requestParams.toEncryptedString(requestParams);
        ApiClientV2.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .diSanFangLogin("FaKaoApi.ShiProduct.DiSanFang", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    /**
     * The type argument is passed through unchanged as Type.
     */
    @Override
    public void getVerificationCode(String mPhoneNumber, String type, final ResultCallback<ZYYzmLoginBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("Mobile", mPhoneNumber);
        requestParams.put("Type", type);
        requestParams.put("AppId", 2097);
        String req = requestParams.toEncryptedString(requestParams);
        ApiClientV2.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .getJiaoYanMa("FaKaoApi.ProductV2.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
