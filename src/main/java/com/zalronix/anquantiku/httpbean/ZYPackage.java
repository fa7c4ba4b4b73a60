package com.zalronix.anquantiku.httpbean;

/** Answer to all product exams (ProductExamApiImpl.loadAllProductExams). */
public class ZYPackage extends ZYBaseHttpBean {}
