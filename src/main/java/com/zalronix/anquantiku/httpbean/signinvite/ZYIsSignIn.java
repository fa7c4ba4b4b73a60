package com.zalronix.anquantiku.httpbean.signinvite;

import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;

/** Answer to the signed-in-today check (Result "true" when signed in). */
public class ZYIsSignIn extends ZYBaseHttpBean {}
