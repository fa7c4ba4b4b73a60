/*
 * Provides order detail and refund detail requests as the OrderContract model. Both read session
 * credentials at call time, serialize the params, post through ApiClient with ApiService2 on the
 * io scheduler, and call back on the main thread. The two bodies use different key casing for the
 * order id, and because keys are sent exactly as written, each must match what its remote method
 * reads.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.OrderRefusedBean;
import com.zalronix.anquantiku.httpbean.ZYOrderDetails;
import com.zalronix.anquantiku.view.OrderContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApi implements OrderContract.Model {
    /**
     * orderId and state go in under OrderId and State; state is a string here, not a number.
     */
    @Override
    public void getOrderDetails(String orderId, String state, ResultCallback<ZYOrderDetails> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("OrderId", orderId);
        requestParams.put("State", state);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getOrderDetails("AnQuanCopy.UserInfoApiV2.GetOrderXiangQIng", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * Names a remote method in the Order namespace rather than the AnQuanCopy one used by
     * getOrderDetails.
     */
    @Override
    public void getRefundDetail(String orderId, String subOrderId, ResultCallback<OrderRefusedBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // These keys are lower camel case, unlike the OrderId key in getOrderDetails; renaming
        // them changes the request the server receives.
        requestParams.put("orderId", orderId);
        requestParams.put("subOrderId", subOrderId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getRefundDetail("Order.OrderInfo.GetRefundSingle", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
