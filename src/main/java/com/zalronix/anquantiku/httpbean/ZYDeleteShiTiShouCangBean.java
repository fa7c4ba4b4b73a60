package com.zalronix.anquantiku.httpbean;

/** Answer to removing a question from the favourites (ShiTiFavoriteApi.deleteFavorite). */
public class ZYDeleteShiTiShouCangBean extends ZYBaseHttpBean {}
