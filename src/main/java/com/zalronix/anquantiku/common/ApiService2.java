package com.zalronix.anquantiku.common;

import a.a.ObservableChain;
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
    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> adClick(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddAddress> addEditAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddressDelete> addFavorite(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddFeedBack> addFeedback(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddressDelete> addStudyRecord(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYUpdateVersion> appUpdate(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYZhaoHuiPassword> changePassword(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddressDelete> confirmPassword(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddressDelete> deleteAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSFLogin> diSanFangLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSaveUserInfo> editUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYGetAddressList> getAddressList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYOrderPayAliInfo> getAliPayInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<AllModeRankBean> getAllModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<OrderPayInfoNew> getAppPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSmsBean> getAuthKey(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYGetCity> getCityData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYConsultation> getConsultationFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<YouHuiQBean> getCouponList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYPlayLuBoBean> getCourseDetail(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYHomePage> getDefaultGuangGao(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYErrorSubject> getErrorSubject(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYHistoricalTest> getExamRecordList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYFreeAuditionsBean> getFreeAuditions(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYFreeClassBean> getFreeClass(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYPhoneCodeBean> getJiaoYanMa(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYLiveClass> getLiveClassData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYRecordingBean> getLiveReplays(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<MsgCountBean> getMessageCount(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYMessageList> getMessageList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ModeShareBean> getModeShare(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYFreeClassBean> getMyKeCheng(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYMyLiveClassBean> getMyLiveClasses(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYRecordingBean> getMyLuBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<MyModeRankBean> getMyModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<MessageNewListBean> getNoticeList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYOrderDetails> getOrderDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<MyOrderNewBean> getOrderList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYGetOrderState> getOrderState(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYCollectionDetails> getPaperFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<OrderRefusedBean> getRefundDetail(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYPayBean> getShopDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<StudyInfoBean> getStudyInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYCollection> getThirdLevelColumns(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYGetUserInfo> getUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYWeiXinPayParms> getWeiXinParam(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYOrderPayWxInfo> getWeiXinPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<StudyReportUrlBean> getXueXiBaoGaoUrl(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYStudyTime> getXueXiShiChang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYMessageList> getZiXunData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYInformationDetails> getZiXunDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYInformationCarousel> getZiXunLunBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYConsultationHistroy> getZiXunRecordList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> insertFreePackage(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> insertYouHuiJuan(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> insertYuYue(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYLoginBean> login(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> markMessageRead(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<EmptyBean> playOnline(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @Multipart
    @POST(".")
    ObservableChain<ZYSaveImageBean> postMap(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYIsTranslate> query(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYRegisterBean> register(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYZhaoHuiPassword> requestCommonApp(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYZhaoHuiPassword> sendSms(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddressDelete> setDefaultAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSingleSubmit> submitSbjAnswer(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSFLogin> thirdPartyLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYSaveUserInfo> updatePassword(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYAddFeedBack> updateUserMobile(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @Multipart
    @POST(".")
    ObservableChain<ZYSaveImageBean> uploadImage(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYIsSignIn> isSignIn(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ObservableChain<ZYUseSignIn> signIn(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
