/*
 * Declares the login side in three parts. Model and LoginService each start password and
 * third-party logins, and LoginService also requests a verification code. LoginCallback is what
 * the screen implements to receive the results.
 */
package com.zalronix.anquantiku.view;

import android.content.Context;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYSFLogin;
import com.zalronix.anquantiku.httpbean.ZYYzmLoginBean;

/** Login requests and the login screen callback (implemented by api/LoginApi, api/LoginApi2). */
public interface LoginContract {
    interface Model {
        void login(Context context, String userName, String password, String modal, String loginTypeId, ResultCallback<ZYLoginBean> resultCallback);
        void thirdPartyLogin(String openType, String openId, String modal, String loginTypeId, ResultCallback<ZYSFLogin> resultCallback);
    }

    /**
     * Its password login adds a separate code and extra argument beside the password, and its
     * third-party login takes mPhoneName where Model takes modal.
     */
    interface LoginService {
        void loginByPassword(String loginType, String account, String password, String model, String extra, String code, ResultCallback<ZYLoginBean> callback);
        void loginByThirdParty(String type, String openId, String mPhoneName, String loginTypeId, ResultCallback<ZYSFLogin> callback);
        void getVerificationCode(String mPhoneNumber, String type, ResultCallback<ZYYzmLoginBean> callback);
    }

    /** What the login screen receives from the presenter. */
    interface LoginCallback {
        void handleLoginResult(ZYLoginBean loginBean);
        void handleSfLogin(ZYSFLogin sfLogin);
        /**
         * handleObject and handleObjectPair take untyped objects, so the screen must check their
         * runtime types before use.
         */
        void handleObject(Object object);
        void handleSmsResult(ZYYzmLoginBean data);
        void handleObjectPair(Object first, Object second);
    }
}
