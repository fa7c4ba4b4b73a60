package com.zalronix.anquantiku.httpbean;

/** Answer to creating an order (OrderApiImpl.createOrder). */
public class CreateOrderId extends ZYBaseHttpBean {}
