package com.zalronix.anquantiku.httpbean;

/** Answer to the user's live classes (MyLiveClassApi.getMyLiveClasses). */
public class ZYMyLiveClassBean extends ZYBaseHttpBean {}
