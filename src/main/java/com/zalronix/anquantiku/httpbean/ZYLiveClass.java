package com.zalronix.anquantiku.httpbean;

/** Answer to the live-class data (LiveClassApi2.getLiveClassData). */
public class ZYLiveClass extends ZYBaseHttpBean {}
