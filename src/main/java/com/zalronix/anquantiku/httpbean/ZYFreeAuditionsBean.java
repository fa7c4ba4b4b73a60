package com.zalronix.anquantiku.httpbean;

/** Answer to the trial lessons (TrialCourseApi.getTrialCourse). */
public class ZYFreeAuditionsBean extends ZYBaseHttpBean {}
