package com.zalronix.anquantiku.httpbean;

/** Answer to the wrongly answered questions (ErrorSubjectApi.getErrorSubjects). */
public class ZYErrorSubject extends ZYBaseHttpBean {}
