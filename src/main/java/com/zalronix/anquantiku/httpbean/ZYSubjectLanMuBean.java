package com.zalronix.anquantiku.httpbean;

/** Answer to the column list of a subject (ExamCategoryApi.getSubjectCategoryList). */
public class ZYSubjectLanMuBean extends ZYBaseHttpBean {}
