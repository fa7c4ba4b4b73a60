package com.zalronix.anquantiku.httpbean;

/** Answer to the notice list (MessageApi.getNoticeList, MessageApi.getAllNoticeList). */
public class MessageNewListBean extends ZYBaseHttpBean {}
