package com.zalronix.anquantiku.httpbean;

/** Answer to the splash-screen advert (AdApi.getKaiPinTu). */
public class ADBean extends ZYBaseHttpBean {}
