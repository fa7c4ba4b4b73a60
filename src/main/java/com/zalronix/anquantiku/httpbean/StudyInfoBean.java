package com.zalronix.anquantiku.httpbean;

/** Answer to the user's study info (UserInfoApi.getStudyInfo). */
public class StudyInfoBean extends ZYBaseHttpBean {}
