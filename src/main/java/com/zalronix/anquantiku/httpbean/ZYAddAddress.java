package com.zalronix.anquantiku.httpbean;

/** Answer to adding or editing a delivery address (AddressAddApi.addAddress). */
public class ZYAddAddress extends ZYBaseHttpBean {}
