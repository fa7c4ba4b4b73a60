package com.zalronix.anquantiku.httpbean;

/** Answer to the delivery address list (AddressListApi.getAddressList). */
public class ZYGetAddressList extends ZYBaseHttpBean {}
