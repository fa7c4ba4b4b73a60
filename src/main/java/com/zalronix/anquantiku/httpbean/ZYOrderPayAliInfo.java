package com.zalronix.anquantiku.httpbean;

/** Answer to the Alipay info of an order (AlipayInfoApi.getAliPayInfo). */
public class ZYOrderPayAliInfo extends ZYBaseHttpBean {}
