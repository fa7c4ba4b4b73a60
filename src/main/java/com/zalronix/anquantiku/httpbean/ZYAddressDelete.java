package com.zalronix.anquantiku.httpbean;

/** Answer to address deletes and other plain updates (DeleteAddressApi, FavoriteAddApi, ...). */
public class ZYAddressDelete extends ZYBaseHttpBean {}
