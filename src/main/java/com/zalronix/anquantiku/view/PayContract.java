/*
 * Declares the request for WeChat pay parameters for one order id, answered as ZYWeiXinPayParms
 * through the callback rather than a return value.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYWeiXinPayParms;

/** WeChat pay parameters (implemented by api/WeiXinPayApi). */
public interface PayContract {
    interface PayService {
        void getWeiXinPayParams(String orderId, ResultCallback<ZYWeiXinPayParms> callback);
    }
}
