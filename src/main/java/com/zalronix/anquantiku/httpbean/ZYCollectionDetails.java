package com.zalronix.anquantiku.httpbean;

/** Answer to the favourite papers (CollectionApi.getPaperCollections). */
public class ZYCollectionDetails extends ZYBaseHttpBean {}
