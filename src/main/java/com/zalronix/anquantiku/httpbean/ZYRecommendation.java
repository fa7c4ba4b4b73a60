package com.zalronix.anquantiku.httpbean;

/** Answer to the home-screen recommendations (HomeApiImpl.loadRecommendation). */
public class ZYRecommendation extends ZYBaseHttpBean {}
