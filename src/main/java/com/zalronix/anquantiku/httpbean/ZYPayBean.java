package com.zalronix.anquantiku.httpbean;

/** Answer to the details of a shop package (ShopPackageApi.getShopDetails). */
public class ZYPayBean extends ZYBaseHttpBean {}
