/*
 * Declares two payment calls: requestWxPay takes an order id and answers ZYOrderPayWxInfo, and
 * requestOrderPayInfo takes a paymentTradeRecordId and an int aggregatePay and answers
 * OrderPayInfoNew.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.OrderPayInfoNew;
import com.zalronix.anquantiku.httpbean.ZYOrderPayWxInfo;

/** Order payment (WeChat pay and pay info) (implemented by api/OrderPayApi). */
public interface OrderPayContract {
    interface OrderPayService {
        void requestWxPay(String orderId, ResultCallback<ZYOrderPayWxInfo> callback);
        void requestOrderPayInfo(String paymentTradeRecordId, int aggregatePay, ResultCallback<OrderPayInfoNew> callback);
    }
}
