package com.zalronix.anquantiku.httpbean;

/** Answer to the papers of a lesson (LessonPaperApi.requestPaperList). */
public class PlaySubjectBean extends ZYBaseHttpBean {}
