/*
 * Queries the state of one order. getOrderState puts the session's user group id and auth key, the
 * caller's order id and the fixed AppId into RequestParams, signs them with signV2, and calls
 * ApiService2's GetOrderState method with version "2" and a millisecond timestamp. The request
 * runs on the io scheduler, and the ZYGetOrderState result reaches the callback on the Android
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetOrderState;
import com.zalronix.anquantiku.view.OrderStateContract.OrderStateService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderStateApi implements OrderStateService {
    @Override
    public void getOrderState(String orderId, ResultCallback<ZYGetOrderState> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The order id is put as received; an empty or null id is passed on to RequestParams
        // without a check here.
        params.put("OrderId", orderId);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getOrderState("AnQuanCopy.UserInfoApi.GetOrderState", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYGetOrderState>(callback));
    }
}
