package com.zalronix.anquantiku.httpbean;

/** Answer to the news list of the home screen (HomeApiImpl.loadConsultation). */
public class ZYFragmentConsultation extends ZYBaseHttpBean {}
