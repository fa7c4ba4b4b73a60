package com.zalronix.anquantiku.httpbean;

/** Answer to the app-update check (AppApi.checkAppUpdate). */
public class ZYUpdateVersion extends ZYBaseHttpBean {}
