package com.zalronix.anquantiku.httpbean;

/** Answer to the chapter-exam list (ChapterExamApi.getChapterExamList). */
public class ZYZhangJieExamListBean extends ZYBaseHttpBean {}
