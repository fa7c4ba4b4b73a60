package com.zalronix.anquantiku.httpbean;

/** Answer to a head-image upload (UserHeadApi.saveUserHeadImage, UserInfoApi2.uploadHeadImage). */
public class ZYSaveImageBean extends ZYBaseHttpBean {}
