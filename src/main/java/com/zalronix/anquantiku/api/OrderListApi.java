/*
 * Lists the user's orders filtered by a state string, acting as the OrderListContract model. The
 * session credentials, fixed AppId and state go into a serialized body. It is posted through
 * ApiService2.getOrderList, and the callback runs on the main thread via ResponseObserver.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.MyOrderNewBean;
import com.zalronix.anquantiku.view.OrderListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListApi implements OrderListContract.Model {
    /**
     * The state key is lower case and goes after AppId. It is passed as given, with no check for
     * null or allowed values.
     */
    @Override
    public void getOrderList(String state, ResultCallback<MyOrderNewBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        requestParams.put("state", state);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getOrderList("Order.OrderInfo.GetOrderList", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
