package com.zalronix.anquantiku.httpbean;

/** Answer to the details of an order (OrderApi.getOrderDetails). */
public class ZYOrderDetails extends ZYBaseHttpBean {}
