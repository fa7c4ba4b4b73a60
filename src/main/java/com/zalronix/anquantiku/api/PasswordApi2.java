/*
 * Sends a password change to Android.Auth.ChangePassword for an account named by phone number,
 * with the verification code and the new password. The parameters, including AppId 2097 and a
 * TimeStamp in milliseconds, are serialized with toSignedString. The service call takes only the
 * method, version "1" and req, with no separate timestamp argument. The ZYZhaoHuiPassword result
 * reaches the ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.httpbean.ZYZhaoHuiPassword;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.view.PasswordContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordApi2 implements PasswordContract.PasswordService {
    @Override
    public void changePassword(String mPhoneNumber, String mCode, String mPassword, final ResultCallback<ZYZhaoHuiPassword> callback) {
        RequestParams requestParams = new RequestParams();
        // The phone number is sent under the UserName key.
        requestParams.put("UserName", mPhoneNumber);
        requestParams.put("XiaoYanMa", mCode);
        requestParams.put("Password", mPassword);
        requestParams.put("AppId", 2097);
        requestParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String req = requestParams.toSignedString(requestParams);
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .changePassword("Android.Auth.ChangePassword", "1", req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
