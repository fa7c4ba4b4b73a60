package com.zalronix.anquantiku.httpbean;

/** Answer to the WeChat pay parameters (WeiXinPayApi.getWeiXinPayParams). */
public class ZYWeiXinPayParms extends ZYBaseHttpBean {}
