package com.zalronix.anquantiku.httpbean;

/** Answer to the study-report page address (StudyReportApi.fetchStudyReportUrl). */
public class StudyReportUrlBean extends ZYBaseHttpBean {}
