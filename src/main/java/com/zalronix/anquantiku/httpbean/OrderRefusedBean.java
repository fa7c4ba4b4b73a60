package com.zalronix.anquantiku.httpbean;

/** Answer to the refund record of an order (OrderApi.getRefundDetail). */
public class OrderRefusedBean extends ZYBaseHttpBean {}
