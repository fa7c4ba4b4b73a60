package com.zalronix.anquantiku.httpbean;

/** Answer to registration and password recovery (RegisterApi). */
public class ZYRegisterBean extends ZYBaseHttpBean {}
