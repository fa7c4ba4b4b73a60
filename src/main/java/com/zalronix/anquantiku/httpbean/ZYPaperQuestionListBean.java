package com.zalronix.anquantiku.httpbean;

/** Answer to the questions of a paper (PaperQuestionApi). */
public class ZYPaperQuestionListBean extends ZYBaseHttpBean {}
