package com.zalronix.anquantiku.httpbean;

/** Answer to the city list (CityApi.getCity). */
public class ZYGetCity extends ZYBaseHttpBean {}
