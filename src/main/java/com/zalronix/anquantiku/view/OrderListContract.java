/*
 * Declares one fetch of orders filtered by a state string, answered with MyOrderNewBean through a
 * ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.MyOrderNewBean;

/** The user's order list (implemented by api/OrderListApi). */
public interface OrderListContract {
    interface Model {
        void getOrderList(String state, ResultCallback<MyOrderNewBean> resultCallback);
    }
}
