package com.zalronix.anquantiku.httpbean;

/** Answer that carries only the common head (InformationApi.clickAd, MessageApi, ...). */
public class EmptyBean extends ZYBaseHttpBean {}
