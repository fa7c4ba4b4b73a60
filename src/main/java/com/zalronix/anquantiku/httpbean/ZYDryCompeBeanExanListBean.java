package com.zalronix.anquantiku.httpbean;

/** Answer to the mock-contest paper list (MockExamApi.loadMockExamList). */
public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean {}
