package com.zalronix.anquantiku.httpbean.signinvite;

import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;

/** Answer to a daily sign-in (Result "true" on success, ErrMsg the message shown). */
public class ZYUseSignIn extends ZYBaseHttpBean {}
