package com.zalronix.anquantiku.httpbean;

/** Answer to the user's study time (StudyReportApi.fetchStudyTime). */
public class ZYStudyTime extends ZYBaseHttpBean {}
