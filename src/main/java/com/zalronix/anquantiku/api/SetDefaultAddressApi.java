/*
 * Marks one of the user's saved addresses as the default, or changes its default flag. The TableId
 * and IsDefault values, session credentials and a fixed AppId are serialized with buildParamString
 * and sent through ApiService2.setDefaultAddress. The outcome reaches the caller's ResultCallback,
 * typed as ZYAddressDelete, on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.defaultaddress.DefaultAddressListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetDefaultAddressApi implements DefaultAddressListener {
    //    设置默认地址
    @Override
    public void setDefaultAddress(String TableId, String IsDefault, ResultCallback<ZYAddressDelete> resultListener) {
        // TableId picks the address and IsDefault carries the flag as a String; both are sent
        // unchanged, and no value is checked here.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", TableId);
        params.put("IsDefault", IsDefault);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The request is subscribed on the IO scheduler and resultListener runs on the Android
        // main thread, after setDefaultAddress has returned.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .setDefaultAddress("AnQuanCopy.UserInfoApi.SetDefaultAddress", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
