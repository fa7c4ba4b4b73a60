/*
 * Sends a request to save a shipping address for the signed-in user. The caller's address fields
 * are combined with the session's group id and auth key and serialized by
 * RequestParams.buildParamString. The string is posted through ApiService2.addEditAddress on a
 * fixed base URL, and the outcome is passed to the caller's ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddAddress;
import com.zalronix.anquantiku.view.addressadd.AddressAddListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressAddApi implements AddressAddListener {
    //    收获地址添加
    @Override
    public void addAddress(String XingMing, String Mobile, String Address, String IsDefault, String Province, String TableId, String City, ResultCallback<ZYAddAddress> resultListener) {
        // Credentials come from UserSession when addAddress runs, not when the object is built, so
        // the request carries whichever user is signed in at call time.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XingMing", XingMing);
        params.put("Mobile", Mobile);
        params.put("Address", Address);
        params.put("Province", Province);
        params.put("City", City);
        params.put("IsDefault", IsDefault);
        params.put("TableId", TableId);
        // AppId is put as the int 2097, while the address fields are Strings passed through as
        // given, IsDefault included.
        params.put("AppId", 2097);
        // The map is handed back to its own builder; the resulting string is the only payload, and
        // the fields are not sent separately.
        String paramstr = params.buildParamString(params);
        // subscribeOn(Schedulers.io()) runs the call off the UI thread wherever it sits in the
        // chain, and observeOn moves results to the Android main thread, so resultListener may
        // touch views. The third argument is the current time in milliseconds as a decimal string.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .addEditAddress("AnQuanCopy.UserInfoApi.AddEditAddress", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
