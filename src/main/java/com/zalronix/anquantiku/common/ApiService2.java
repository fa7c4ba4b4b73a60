/*
 * Declares the Retrofit endpoints that Retrofit turns into HTTP calls. Every method posts to the
 * base URL itself (".") rather than to a sub-path, so the method field is what tells the server
 * which operation to run. Form methods send their arguments as application/x-www-form-urlencoded
 * fields. The two multipart methods send a map of parts that the caller has already built. Each
 * method returns a cold Observable: nothing is sent until it is subscribed, and the body is parsed
 * into the declared bean by the converter set on the Retrofit instance.
 */
package com.zalronix.anquantiku.common;

import com.zalronix.anquantiku.httpbean.AllModeRankBean;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.MessageNewListBean;
import com.zalronix.anquantiku.httpbean.ModeShareBean;
import com.zalronix.anquantiku.httpbean.MsgCountBean;
import com.zalronix.anquantiku.httpbean.MyModeRankBean;
import com.zalronix.anquantiku.httpbean.MyOrderNewBean;
import com.zalronix.anquantiku.httpbean.OrderPayInfoNew;
import com.zalronix.anquantiku.httpbean.OrderRefusedBean;
import com.zalronix.anquantiku.httpbean.StudyInfoBean;
import com.zalronix.anquantiku.httpbean.StudyReportUrlBean;
import com.zalronix.anquantiku.httpbean.YouHuiQBean;
import com.zalronix.anquantiku.httpbean.ZYAddAddress;
import com.zalronix.anquantiku.httpbean.ZYAddFeedBack;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.httpbean.ZYCollection;
import com.zalronix.anquantiku.httpbean.ZYCollectionDetails;
import com.zalronix.anquantiku.httpbean.ZYConsultation;
import com.zalronix.anquantiku.httpbean.ZYConsultationHistroy;
import com.zalronix.anquantiku.httpbean.ZYErrorSubject;
import com.zalronix.anquantiku.httpbean.ZYFreeAuditionsBean;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.httpbean.ZYGetAddressList;
import com.zalronix.anquantiku.httpbean.ZYGetCity;
import com.zalronix.anquantiku.httpbean.ZYGetOrderState;
import com.zalronix.anquantiku.httpbean.ZYGetUserInfo;
import com.zalronix.anquantiku.httpbean.ZYHistoricalTest;
import com.zalronix.anquantiku.httpbean.ZYHomePage;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;
import com.zalronix.anquantiku.httpbean.ZYInformationDetails;
import com.zalronix.anquantiku.httpbean.ZYIsTranslate;
import com.zalronix.anquantiku.httpbean.ZYLiveClass;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYMessageList;
import com.zalronix.anquantiku.httpbean.ZYMyLiveClassBean;
import com.zalronix.anquantiku.httpbean.ZYOrderDetails;
import com.zalronix.anquantiku.httpbean.ZYOrderPayAliInfo;
import com.zalronix.anquantiku.httpbean.ZYOrderPayWxInfo;
import com.zalronix.anquantiku.httpbean.ZYPayBean;
import com.zalronix.anquantiku.httpbean.ZYPhoneCodeBean;
import com.zalronix.anquantiku.httpbean.ZYPlayLuBoBean;
import com.zalronix.anquantiku.httpbean.ZYRecordingBean;
import com.zalronix.anquantiku.httpbean.ZYRegisterBean;
import com.zalronix.anquantiku.httpbean.ZYSFLogin;
import com.zalronix.anquantiku.httpbean.ZYSaveImageBean;
import com.zalronix.anquantiku.httpbean.ZYSaveUserInfo;
import com.zalronix.anquantiku.httpbean.ZYSingleSubmit;
import com.zalronix.anquantiku.httpbean.ZYSmsBean;
import com.zalronix.anquantiku.httpbean.ZYStudyTime;
import com.zalronix.anquantiku.httpbean.ZYUpdateVersion;
import com.zalronix.anquantiku.httpbean.ZYWeiXinPayParms;
import com.zalronix.anquantiku.httpbean.ZYZhaoHuiPassword;
import com.zalronix.anquantiku.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.anquantiku.httpbean.signinvite.ZYUseSignIn;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Remote methods of the user, message, course and payment services. Each call posts the form
 * fields method, v, timestamp and req (the JSON params), or a multipart map that carries them, and
 * returns the parsed answer bean.
 */
public interface ApiService2 {
    /**
     * Answers with EmptyBean, the same answer type as insertFreePackage, insertYouHuiJuan,
     * insertYuYue, markMessageRead and playOnline, and as signUpMockExam in QuestionApiService.
     * Retrofit skips a field whose value is null, so a null req leaves the field out rather than
     * sending the text "null".
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> adClick(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYAddAddress, a type no other method here returns; the address data travels as
     * JSON inside req, like every other parameter.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddAddress> addEditAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Parses into ZYAddressDelete, the answer type it shares with addStudyRecord, confirmPassword,
     * deleteAddress and setDefaultAddress, so one result handler type can take all five.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> addFavorite(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares the answer type ZYAddFeedBack with updateUserMobile.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddFeedBack> addFeedback(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Also answers with ZYAddressDelete even though no address is involved; only the method value
     * separates it from the other four calls of that type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> addStudyRecord(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The timestamp argument is sent exactly as passed; nothing in this interface fills it in, so
     * the caller supplies it on every call that has the field.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYUpdateVersion> appUpdate(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Posts only method, v and req, with no timestamp field, unlike most calls here. It answers
     * with ZYZhaoHuiPassword, as requestCommonApp and sendSms do.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhaoHuiPassword> changePassword(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Shares ZYAddressDelete with the address and favorite calls, although its name concerns a
     * password.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> confirmPassword(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYAddressDelete; setDefaultAddress uses the same type, so both can reuse one
     * result handler.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> deleteAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares the answer type ZYSFLogin with thirdPartyLogin; both post the same four fields, so
     * only the method value tells them apart on the server.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSFLogin> diSanFangLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares the answer type ZYSaveUserInfo with updatePassword.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSaveUserInfo> editUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetAddressList> getAddressList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * One of three payment-info calls, each with its own answer type: this one gives
     * ZYOrderPayAliInfo, getWeiXinPay gives ZYOrderPayWxInfo and getAppPay gives OrderPayInfoNew.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderPayAliInfo> getAliPayInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Paired with getMyModeRank, which posts the same fields but answers with MyModeRankBean
     * instead of AllModeRankBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<AllModeRankBean> getAllModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<OrderPayInfoNew> getAppPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Sends no timestamp field, only method, v and req. The answer is parsed as ZYSmsBean, and
     * nothing in this interface stores the result.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSmsBean> getAuthKey(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetCity> getCityData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Favorites come back in two shapes: ZYConsultation here and ZYCollectionDetails from
     * getPaperFavorites.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYConsultation> getConsultationFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<YouHuiQBean> getCouponList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPlayLuBoBean> getCourseDetail(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYHomePage> getDefaultGuangGao(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYErrorSubject> getErrorSubject(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYHistoricalTest> getExamRecordList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeAuditionsBean> getFreeAuditions(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYFreeClassBean with getMyKeCheng, so both answers arrive in one bean type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeClassBean> getFreeClass(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPhoneCodeBean> getJiaoYanMa(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYLiveClass> getLiveClassData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYRecordingBean with getMyLuBo.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecordingBean> getLiveReplays(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MsgCountBean> getMessageCount(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYMessageList with getZiXunData, while getNoticeList answers with the separate
     * MessageNewListBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYMessageList> getMessageList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ModeShareBean> getModeShare(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeClassBean> getMyKeCheng(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYMyLiveClassBean, not the ZYLiveClass that getLiveClassData returns.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYMyLiveClassBean> getMyLiveClasses(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecordingBean> getMyLuBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MyModeRankBean> getMyModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MessageNewListBean> getNoticeList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderDetails> getOrderDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MyOrderNewBean> getOrderList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetOrderState> getOrderState(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCollectionDetails> getPaperFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<OrderRefusedBean> getRefundDetail(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPayBean> getShopDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<StudyInfoBean> getStudyInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCollection> getThirdLevelColumns(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetUserInfo> getUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Like changePassword, getAuthKey and sendSms, this posts no timestamp field, only method, v
     * and req.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYWeiXinPayParms> getWeiXinParam(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderPayWxInfo> getWeiXinPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<StudyReportUrlBean> getXueXiBaoGaoUrl(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYStudyTime> getXueXiShiChang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYMessageList> getZiXunData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYInformationDetails> getZiXunDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYInformationCarousel> getZiXunLunBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYConsultationHistroy> getZiXunRecordList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertFreePackage(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertYouHuiJuan(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertYuYue(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Only the parsed answer is returned. UserSession.isLoggedIn turns true once an AuthKey is
     * stored in the preferences, and this call stores nothing itself.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYLoginBean> login(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> markMessageRead(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> playOnline(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Multipart call: each map entry becomes one part named by its key and typed by its
     * RequestBody's media type. No form fields are added, so method, v, timestamp and req must be
     * entries in the map.
     */
    @Multipart
    @POST(".")
    Observable<ZYSaveImageBean> postMap(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYIsTranslate> query(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYRegisterBean> register(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYZhaoHuiPassword like changePassword and sendSms, but unlike those two it also
     * posts a timestamp.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhaoHuiPassword> requestCommonApp(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Posts no timestamp field, only method, v and req.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhaoHuiPassword> sendSms(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> setDefaultAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSingleSubmit> submitSbjAnswer(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSFLogin> thirdPartyLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with ZYSaveUserInfo like editUserInfo, not with the ZYZhaoHuiPassword type that
     * changePassword uses.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSaveUserInfo> updatePassword(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddFeedBack> updateUserMobile(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Same signature and answer type as postMap, so one part map can be passed to either; only the
     * parts it carries decide the operation.
     */
    @Multipart
    @POST(".")
    Observable<ZYSaveImageBean> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * The sign-in pair: isSignIn answers with ZYIsSignIn and signIn with ZYUseSignIn.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYIsSignIn> isSignIn(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYUseSignIn> signIn(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
