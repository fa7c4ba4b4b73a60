package com.zalronix.anquantiku.httpbean;

/** Answer to a verification code (PhoneCodeApi); same remote method as ZYYzmLoginBean. */
public class ZYPhoneCodeBean extends ZYYzmLoginBean {}
