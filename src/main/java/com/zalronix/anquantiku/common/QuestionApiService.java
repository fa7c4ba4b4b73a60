/*
 * Declares the Retrofit endpoints for exam papers and mock exams. Each posts the four form fields
 * to the base URL and yields a cold Observable of its answer bean.
 */
package com.zalronix.anquantiku.common;

import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.anquantiku.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.anquantiku.httpbean.ZYPaperQuestionListBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Remote methods for papers and mock exams. Each call posts the form fields method, v, timestamp
 * and req (the JSON params) and returns the parsed answer bean.
 */
public interface QuestionApiService {
    /**
     * Answers with ZYDeleteAppPaperBean, which no other call shares.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYDeleteAppPaperBean> deleteAppPaper(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPaperQuestionListBean> getExamPaperQuestionList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYDryCompeBeanExanListBean; signing up through signUpMockExam returns only
     * EmptyBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYDryCompeBeanExanListBean> getMockExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> signUpMockExam(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
