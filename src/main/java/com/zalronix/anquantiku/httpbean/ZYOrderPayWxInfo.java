package com.zalronix.anquantiku.httpbean;

/** Answer to a WeChat payment request (OrderPayApi.requestWxPay). */
public class ZYOrderPayWxInfo extends ZYBaseHttpBean {}
