package com.zalronix.anquantiku.httpbean;

/** Answer to deleting a paper (PaperDeleteApiImpl.deleteAppPaper). */
public class ZYDeleteAppPaperBean extends ZYBaseHttpBean {}
