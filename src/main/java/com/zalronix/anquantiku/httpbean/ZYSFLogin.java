package com.zalronix.anquantiku.httpbean;

/** Answer to a third-party login (LoginApi2.loginByThirdParty, LoginApi.thirdPartyLogin). */
public class ZYSFLogin extends ZYBaseHttpBean {}
