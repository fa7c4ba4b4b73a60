package com.zalronix.anquantiku.httpbean;

/** Answer to the user's order list (OrderListApi.getOrderList). */
public class MyOrderNewBean extends ZYBaseHttpBean {}
