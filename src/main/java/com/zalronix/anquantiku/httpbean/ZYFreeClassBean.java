package com.zalronix.anquantiku.httpbean;

/** Answer to trial and free classes (LiveClassApi, TrialCourseApi, MyCourseApi). */
public class ZYFreeClassBean extends ZYBaseHttpBean {}
