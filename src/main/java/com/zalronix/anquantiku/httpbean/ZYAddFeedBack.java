package com.zalronix.anquantiku.httpbean;

/** Answer to a feedback submission or a mobile-number change (FeedbackApi, MobileUpdateApi). */
public class ZYAddFeedBack extends ZYBaseHttpBean {}
