package com.zalronix.anquantiku.httpbean;

/** Answer to the default home-page advert (HomePageApi.getHomePage). */
public class ZYHomePage extends ZYBaseHttpBean {}
