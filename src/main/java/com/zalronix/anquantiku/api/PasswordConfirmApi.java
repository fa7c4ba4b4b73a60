/*
 * Checks a password the user enters against their account. The Password, session credentials and a
 * fixed AppId are serialized with buildParamString and sent through ApiService2.confirmPassword.
 * The verdict reaches the caller's ResultCallback, typed as ZYAddressDelete, on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.passwordconfirm.PasswordConfirmListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordConfirmApi implements PasswordConfirmListener {
    //    确认原密码
    @Override
    public void confirmPassword(String Password, ResultCallback<ZYAddressDelete> resultListener) {
        // The password is placed in the payload as given; how it is encoded on the wire depends on
        // buildParamString.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Password", Password);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The call runs on an IO thread, and resultListener is notified on the main thread after
        // confirmPassword has returned.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .confirmPassword("AnQuanCopy.UserInfoApi.ConfirmThePassword", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
