/*
 * Fetches the current user's address list. getAddressList puts the session's user group id and
 * auth key and the fixed AppId into RequestParams, signs them with signV2, and sends the signature
 * with the server method name, version "2" and a millisecond timestamp through ApiService2. The
 * request runs on the io scheduler, and the ZYGetAddressList result reaches the callback on the
 * Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetAddressList;
import com.zalronix.anquantiku.view.AddressListContract.AddressListService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressListApi implements AddressListService {
    @Override
    public void getAddressList(ResultCallback<ZYGetAddressList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        // Current epoch time in milliseconds, passed to the service as its decimal string.
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getAddressList("AnQuanCopy.UserInfoApi.GetAddressList", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYGetAddressList>(callback));
    }
}
