/*
 * Changes the signed-in user's password as the PasswordContract model. The old password, new
 * password and confirmation are sent together with the session credentials and fixed AppId. The
 * body is built with serialize and posted through ApiService2.updatePassword. The outcome reaches
 * the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSaveUserInfo;
import com.zalronix.anquantiku.view.PasswordContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordApi implements PasswordContract.Model {
    /**
     * Does not compare newPassword with confirmPassword; both are sent as given, and any match
     * check happens elsewhere.
     */
    @Override
    public void updatePassword(String originalPassword, String newPassword, String confirmPassword, ResultCallback<ZYSaveUserInfo> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // The key is spelled OrginPwd; keys are sent exactly as written, so editing the spelling
        // changes the request.
        requestParams.put("OrginPwd", originalPassword);
        requestParams.put("NewPwd", newPassword);
        requestParams.put("ConfirmPwd", confirmPassword);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).updatePassword("AnQuanCopy.UserInfoApi.UpdateUserPwd", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
