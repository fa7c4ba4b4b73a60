package com.zalronix.anquantiku.httpbean;

/** Answer to the favourite categories (CollectionCategoryApi.getCollectionCategories). */
public class ZYCollection extends ZYBaseHttpBean {}
