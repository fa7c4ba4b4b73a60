package com.zalronix.anquantiku.httpbean;

/** Answer to submitting one answer (SingleSubmitApi.submitSingleAnswer). */
public class ZYSingleSubmit extends ZYBaseHttpBean {}
