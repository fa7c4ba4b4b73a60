package com.zalronix.anquantiku.httpbean;

/** Answer to the read status of a message (ReadStatusApi.getReadStatus). */
public class ZYIsTranslate extends ZYBaseHttpBean {}
