package com.zalronix.anquantiku.httpbean;

/** Answer to the recommended courses (CourseApiImpl.loadShopRecommendation). */
public class ZYCurriculumBean extends ZYBaseHttpBean {}
