package com.zalronix.anquantiku.httpbean;

/** Answer to password reset and account checks (PasswordApi2, PasswordRecoveryApi). */
public class ZYZhaoHuiPassword extends ZYBaseHttpBean {}
