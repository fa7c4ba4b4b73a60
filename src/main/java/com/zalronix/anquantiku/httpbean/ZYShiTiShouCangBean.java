package com.zalronix.anquantiku.httpbean;

/** Answer to adding a question to the favourites (ShiTiFavoriteApi.addFavorite). */
public class ZYShiTiShouCangBean extends ZYBaseHttpBean {}
