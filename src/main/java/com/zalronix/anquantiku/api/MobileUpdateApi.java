/*
 * Changes the signed-in user's mobile number. The new Mobile and a Code are sent with session
 * credentials and a fixed AppId, serialized by buildParamString, through
 * ApiService2.updateUserMobile. The response is delivered as a ZYAddFeedBack to the caller's
 * ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddFeedBack;
import com.zalronix.anquantiku.view.mobileupdate.MobileUpdateListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MobileUpdateApi implements MobileUpdateListener {
    //    修改手机号
    @Override
    public void updateMobile( String Code, String Mobile, ResultCallback<ZYAddFeedBack> resultListener) {
        // Code and Mobile are put as given; they are not checked here, so any format check has to
        // happen before updateMobile is called.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Code", Code);
        params.put("Mobile", Mobile);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The update is asynchronous: updateMobile returns immediately and resultListener later
        // receives the outcome on the Android main thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .updateUserMobile("AnQuanCopy.UserInfoApi.UpdateUserMobile", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
