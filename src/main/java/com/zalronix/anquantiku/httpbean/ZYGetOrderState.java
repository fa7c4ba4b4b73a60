package com.zalronix.anquantiku.httpbean;

/** Answer to the state of an order (OrderStateApi.getOrderState). */
public class ZYGetOrderState extends ZYBaseHttpBean {}
