package com.zalronix.anquantiku.httpbean;

/** Answer to the pop-up advert (AdApi.getAlertGuangGao). */
public class AlertGuangGaoBean extends ZYBaseHttpBean {}
