/*
 * Declares a call taking an order id whose ZYOrderPayAliInfo answer arrives through a
 * ResultCallback rather than a return value.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYOrderPayAliInfo;

/** Alipay payment info for an order (implemented by api/AlipayInfoApi). */
public interface AlipayInfoContract {
    interface Model {
        void getAliPayInfo(String orderId, ResultCallback<ZYOrderPayAliInfo> resultCallback);
    }
}
