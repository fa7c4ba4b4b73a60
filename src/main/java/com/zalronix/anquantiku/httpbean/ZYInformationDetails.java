package com.zalronix.anquantiku.httpbean;

/** Answer to the details of a news item (InformationDetailApi.getInformationDetails). */
public class ZYInformationDetails extends ZYBaseHttpBean {}
