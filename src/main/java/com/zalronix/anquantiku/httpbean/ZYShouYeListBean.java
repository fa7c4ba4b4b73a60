package com.zalronix.anquantiku.httpbean;

/** Answer to the chapter-practice home list (ChapterPracticeApi.getZhangJieList). */
public class ZYShouYeListBean extends ZYBaseHttpBean {}
