package com.zalronix.anquantiku.httpbean;

/** Answer to the full mock-exam ranking (ModeRankApi.requestAllModeRank). */
public class AllModeRankBean extends ZYBaseHttpBean {}
