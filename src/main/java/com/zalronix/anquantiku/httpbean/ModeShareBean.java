package com.zalronix.anquantiku.httpbean;

/** Answer to sharing a mock-exam rank (ModeRankApi.requestModeShare). */
public class ModeShareBean extends ZYBaseHttpBean {}
