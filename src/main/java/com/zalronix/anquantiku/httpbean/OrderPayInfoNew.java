package com.zalronix.anquantiku.httpbean;

/** Answer to the payment info of an order (OrderPayApi.requestOrderPayInfo). */
public class OrderPayInfoNew extends ZYBaseHttpBean {}
