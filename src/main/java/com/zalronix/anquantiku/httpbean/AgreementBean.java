package com.zalronix.anquantiku.httpbean;

/** Answer to the agreement status and agreement text (AgreementApi). */
public class AgreementBean extends ZYBaseHttpBean {}
