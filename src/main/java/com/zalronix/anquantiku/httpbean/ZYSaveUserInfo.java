package com.zalronix.anquantiku.httpbean;

/** Answer to a profile edit or password change (UserInfoApi2, PasswordApi). */
public class ZYSaveUserInfo extends ZYBaseHttpBean {}
