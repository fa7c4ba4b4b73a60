package com.zalronix.anquantiku.httpbean;

/** Answer to the auth-key request (AuthKeyApi.requestAuthKey). */
public class ZYSmsBean extends ZYBaseHttpBean {}
