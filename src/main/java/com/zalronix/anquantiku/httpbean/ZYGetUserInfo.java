package com.zalronix.anquantiku.httpbean;

/** Answer to the user's profile (UserInfoApi.getUserInfo). */
public class ZYGetUserInfo extends ZYBaseHttpBean {}
