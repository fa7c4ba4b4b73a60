/*
 * Provides three account requests: sending an SMS code, checking the current user id and deleting
 * the user. sendSms carries only the mobile number and a type. The other two add session
 * credentials, a TimeStamp and a fixed AppId, and go through requestCommonApp with different
 * endpoint strings. All three serialize with buildBasicParamString and report a ZYZhaoHuiPassword
 * to the caller's ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYZhaoHuiPassword;
import com.zalronix.anquantiku.view.passwordrecovery.PasswordRecoveryListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordRecoveryApi implements PasswordRecoveryListener {

    //    发验证码
    @Override
    public void sendSmsCode(int type, String mobile, ResultCallback<ZYZhaoHuiPassword> resultListener) {
        // No UserGroupId, UserAuthKey or AppId are added, so this request does not depend on
        // UserSession.
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        // Type is put as an int, so a type of 2 is stored as the number 2 rather than the String
        // "2".
        params.put("Type", type);
        String paramstr = params.buildBasicParamString(params);
        // sendSms takes only three arguments: it receives no separate timestamp string, unlike
        // every other service call in this file.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .sendSms("Android.Users.SendSMS", "1",  paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }

    /**
     * Sends only session data, with no caller input; the result tells the caller about the current
     * user id.
     */
    @Override
    public void checkUserId(ResultCallback<ZYZhaoHuiPassword> resultListener) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        // TimeStamp is placed inside the payload and is also passed as a separate argument below;
        // each is read from System.currentTimeMillis() on its own.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 2097);
        String paramstr = params.buildBasicParamString(params);
        // Goes through requestCommonApp with the endpoint string "Common.APP.CheckUserId" and "1"
        // as the second argument.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .requestCommonApp("Common.APP.CheckUserId", "1", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }

    /**
     * Deletes the signed-in user, using the mobile number and the code supplied by the caller.
     */
    @Override
    public void deleteUser(String code, String mobile, ResultCallback<ZYZhaoHuiPassword> resultListener) {
        // The session credentials, the caller's Mobile and Code, a TimeStamp and AppId all go into
        // one payload serialized with buildBasicParamString.
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("Mobile", mobile);
        params.put("Code", code);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 2097);
        String paramstr = params.buildBasicParamString(params);
        // Shares requestCommonApp with checkUserId and differs only in the endpoint string, so the
        // response type is the same ZYZhaoHuiPassword.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .requestCommonApp("Common.APP.DeleteUserId", "1", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
