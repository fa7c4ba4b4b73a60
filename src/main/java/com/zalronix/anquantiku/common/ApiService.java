/*
 * Every method posts to the relative path ".", which resolves to the base URL of the Retrofit
 * instance that built the service. Calls therefore differ only in the fields they send and the
 * bean their answer is parsed into. Each returned Observable sends its request when subscribed,
 * once per subscription, and emits the parsed bean. Changing a return type changes how the answer
 * body is read.
 */
package com.zalronix.anquantiku.common;

import com.zalronix.anquantiku.httpbean.ADBean;
import com.zalronix.anquantiku.httpbean.AgreementBean;
import com.zalronix.anquantiku.httpbean.AlertGuangGaoBean;
import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.ClassifyFilterBean;
import com.zalronix.anquantiku.httpbean.CreateOrderId;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ErrorOrCollectBean;
import com.zalronix.anquantiku.httpbean.IsCreateOrderBean;
import com.zalronix.anquantiku.httpbean.PaperListBean;
import com.zalronix.anquantiku.httpbean.PlaySubjectBean;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.httpbean.ZYCurriculumBean;
import com.zalronix.anquantiku.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.anquantiku.httpbean.ZYFragmentConsultation;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;
import com.zalronix.anquantiku.httpbean.ZYPackage;
import com.zalronix.anquantiku.httpbean.ZYRecommendation;
import com.zalronix.anquantiku.httpbean.ZYShiTiShouCangBean;
import com.zalronix.anquantiku.httpbean.ZYShouYeListBean;
import com.zalronix.anquantiku.httpbean.ZYSubjectLanMuBean;
import com.zalronix.anquantiku.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.anquantiku.httpbean.ZYZhangJieExamListBean;
import com.zalronix.anquantiku.httpbean.ZuJuanKeMuBean;
import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Remote methods of the question-bank, order and course services. Each call posts the form fields
 * method, v, timestamp and req (the JSON params), or a multipart map that carries them, and
 * returns the parsed answer bean. getBackTime, getZhangJieLianXiList and getZhangJieLianXiListNew
 * are reached through ApiClient.defaultService(), query through getService() and
 * zhangJieLianXiListFast through defaultClient().
 */
public interface ApiService {
    /**
     * Parses into CreateOrderId, unlike insertOrder's IsCreateOrderBean, so the two order calls
     * cannot share one callback type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<CreateOrderId> createOrderInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Parses into ZYAddressDelete; the news history screen shows its getErrMsg when a delete comes
     * back as an error.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> deleteErrorRecord(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<AlertGuangGaoBean> getAlertGuangGao(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPackage> getAllProductExams(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getBackTime's BackTimeBean is read the same way whichever client's service sends it; only
     * the base URL changes.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BackTimeBean> getBackTime(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getConsultationList parses into ZYFragmentConsultation, a different bean from the
     * ZYConsultationHistroy that the history screen reads.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYFragmentConsultation> getConsultationList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ErrorOrCollectBean> getErrorOrCollect(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getExamPaperListByLesson parses into PlaySubjectBean, not into a paper-list bean such as
     * PaperListBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<PlaySubjectBean> getExamPaperListByLesson(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ADBean> getKaiPinTu(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Parses into ClassifyFilterBean, the only type ClassifyFilterActivity.showData accepts; that
     * screen ignores a bean whose data list is empty.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ClassifyFilterBean> getLieBiao(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSubjectLanMuBean> getLieBiaoByClassOrExam(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<PaperListBean> getLiNianZhenTIExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getRecommendation and getRecommendedCourses parse into different beans, ZYRecommendation and
     * ZYCurriculumBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecommendation> getRecommendation(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCurriculumBean> getRecommendedCourses(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The only call typed with ZYBaseHttpBean itself; every other call has a bean of its own.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYBaseHttpBean> getWeiWanCheng(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getZhangJieLianXiList, getZhangJieLianXiListNew and zhangJieLianXiListFast send the same
     * four fields but parse into three different beans, so swapping one for another breaks the
     * caller's parsing.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYShouYeListBean> getZhangJieLianXiList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<StudyItemBean> getZhangJieLianXiListNew(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getZhiNengZuJuan and query both parse into ZYKaoDianPaperBean, so their callers can share
     * one handler.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYKaoDianPaperBean> getZhiNengZuJuan(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZuJuanKeMuBean> getZhiNengZuJuanLanMu(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<IsCreateOrderBean> insertOrder(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * insertReservation, trackAdOrder and upLoadTExamSubjectError share EmptyBean as their answer
     * type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertReservation(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The only multipart call: each map entry becomes a part named by its key and sent with its
     * RequestBody's media type, and Retrofit adds no other part.
     */
    @Multipart
    @POST(".")
    Observable<ZYUploadExamAnswersBean> postMap(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYKaoDianPaperBean> query(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<AgreementBean> requestAgreement(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * shiTiShouCang and shiTiShouCangDelete parse into separate beans, so the two calls' answers
     * need separate callback types.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYShiTiShouCangBean> shiTiShouCang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYDeleteShiTiShouCangBean> shiTiShouCangDelete(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> trackAdOrder(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> upLoadTExamSubjectError(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhangJieExamListBean> zhangJieLianXiListFast(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
