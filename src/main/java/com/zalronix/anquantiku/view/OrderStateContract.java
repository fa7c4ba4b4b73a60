/*
 * Declares the one lookup of an order's state: the order id goes in, and the ZYGetOrderState
 * result comes back through the ResultCallback, not a return value.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetOrderState;

/** The state of one order (implemented by api/OrderStateApi). */
public interface OrderStateContract {
    interface OrderStateService {
        void getOrderState(String orderId, ResultCallback<ZYGetOrderState> callback);
    }
}
