package com.zalronix.anquantiku.httpbean;

/** Answer to a login verification-code request (LoginApi2.getVerificationCode). */
public class ZYYzmLoginBean extends ZYBaseHttpBean {}
