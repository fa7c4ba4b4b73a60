package com.zalronix.anquantiku.httpbean;

/** Answer to placing an order (OrderApiImpl.insertOrder). */
public class IsCreateOrderBean extends ZYBaseHttpBean {}
