/*
 * Declares order operations, each answering through a ResultCallback: details, refund detail, two
 * ways to create an order, and ad order tracking.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.CreateOrderId;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.IsCreateOrderBean;
import com.zalronix.anquantiku.httpbean.OrderRefusedBean;
import com.zalronix.anquantiku.httpbean.ZYOrderDetails;

/**
 * Order details, refunds and order creation. api/OrderApi and api/OrderApiImpl each implement
 * part of Model, so its methods are default no-ops.
 */
public interface OrderContract {
    /**
     * Every method is a default with an empty body, so an implementation overrides only the calls
     * it serves; calling one it doesn't override returns at once and never invokes the callback.
     */
    interface Model {
        default void getOrderDetails(String orderId, String state, ResultCallback<ZYOrderDetails> resultCallback) {
        }
        default void getRefundDetail(String orderId, String subOrderId, ResultCallback<OrderRefusedBean> resultCallback) {
        }
        /**
         * insertOrder takes a price and an int zeroOrderFlag and answers IsCreateOrderBean,
         * whereas createOrder takes a productId and productType and answers CreateOrderId.
         */
        default void insertOrder(String packageCode, String price, int zeroOrderFlag, ResultCallback<IsCreateOrderBean> callback) {
        }
        default void createOrder(String packageCode, String productId, int productType, ResultCallback<CreateOrderId> callback) {
        }
        default void trackAdOrder(String adId, String orderId, ResultCallback<EmptyBean> callback) {
        }
    }
}
