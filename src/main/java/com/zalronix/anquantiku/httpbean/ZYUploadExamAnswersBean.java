package com.zalronix.anquantiku.httpbean;

/** Answer to uploading the answers of an exam (ExamAnswerApi.uploadExamAnswers). */
public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {}
