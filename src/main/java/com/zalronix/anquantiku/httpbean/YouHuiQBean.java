package com.zalronix.anquantiku.httpbean;

/** Answer to the coupon list (CouponApi.requestCouponList). */
public class YouHuiQBean extends ZYBaseHttpBean {}
