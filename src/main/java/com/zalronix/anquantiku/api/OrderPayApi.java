/*
 * Starts payment for an order: one call fetches GetWeiXinPay parameters for an order id, and the
 * other fetches payment details for a trade record. Both sign their RequestParams with sign, not
 * signJson. Both send version "2" with a millisecond timestamp through ApiClient and deliver the
 * parsed bean to the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.OrderPayInfoNew;
import com.zalronix.anquantiku.httpbean.ZYOrderPayWxInfo;
import com.zalronix.anquantiku.view.OrderPayContract.OrderPayService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPayApi implements OrderPayService {

    /**
     * Posts Common.AppPay.GetWeiXinPay with the session keys, AppId and OrderId, and the result
     * arrives as ZYOrderPayWxInfo. orderId is sent as given, with no check for null or empty
     * values here.
     */
    @Override
    public void requestWxPay(String orderId, ResultCallback<ZYOrderPayWxInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 2097);
        params.put("OrderId", orderId);
        String req = params.sign(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getWeiXinPay("Common.AppPay.GetWeiXinPay", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Sends Order.OrderInfo.GetAppPay using the lowercase keys paymentTradeRecordId and
     * aggregatePay. aggregatePay is put as an int exactly as the caller passes it, with no range
     * check here.
     */
    @Override
    public void requestOrderPayInfo(String paymentTradeRecordId, int aggregatePay, ResultCallback<OrderPayInfoNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 2097);
        params.put("paymentTradeRecordId", paymentTradeRecordId);
        params.put("aggregatePay", aggregatePay);
        String req = params.sign(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getAppPay("Order.OrderInfo.GetAppPay", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
