/*
 * Sends a login verification code and logs in through one LoginApi2. Success and error answers
 * both go to the matching handler on the view, which must read Result to tell them apart. Network
 * failures go to handleObject as a plain String for either call.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.api.LoginApi2;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYYzmLoginBean;
import com.zalronix.anquantiku.view.LoginContract;

/** Sends the SMS code and logs in; answers, true or false, go to the screen, failures to handleObject. */
public class LoginPresenter {
    private final LoginContract.LoginCallback view;
    private final LoginApi2 api = new LoginApi2();

    public LoginPresenter(LoginContract.LoginCallback view) {
        this.view = view;
    }

    /**
     * The type is forwarded unchanged to getVerificationCode.
     */
    public void sendSms(String phone, String type) {
        api.getVerificationCode(phone, type, new ResultCallback<ZYYzmLoginBean>() {
            @Override
            public void onSuccess(ZYYzmLoginBean data) {
                view.handleSmsResult(data);
            }

            @Override
            public void onError(ZYYzmLoginBean data) {
                // Same handler as success, so a refused request such as a bad number still reaches
                // handleSmsResult.
                view.handleSmsResult(data);
            }

            @Override
            public void onFailure(String msg) {
                view.handleObject(msg);
            }
        });
    }

    /**
     * Arguments are forwarded in this order to loginByPassword, so a reordering here changes which
     * value the server gets.
     */
    public void login(String loginType, String account, String password, String model, String extra, String code) {
        api.loginByPassword(loginType, account, password, model, extra, code, new ResultCallback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean data) {
                view.handleLoginResult(data);
            }

            @Override
            public void onError(ZYLoginBean data) {
                // The bean is passed as is; the screen checks Result before reading ResultData.
                view.handleLoginResult(data);
            }

            @Override
            public void onFailure(String msg) {
                view.handleObject(msg);
            }
        });
    }
}
