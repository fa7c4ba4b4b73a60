package com.zalronix.anquantiku.httpbean;

/** Answer to news and message lists (MessageApi, MessageListApi, UserInfoApi). */
public class ZYMessageList extends ZYBaseHttpBean {}
