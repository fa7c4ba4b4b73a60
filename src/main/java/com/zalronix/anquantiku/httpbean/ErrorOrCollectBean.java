package com.zalronix.anquantiku.httpbean;

/** Answer to the wrong-question or favourite-paper list (ErrorCollectApi.getErrorOrCollectList). */
public class ErrorOrCollectBean extends ZYBaseHttpBean {}
