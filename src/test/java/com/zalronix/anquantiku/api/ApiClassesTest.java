/*
 * Tests every api class in one table-driven pass. Each TABLE row gives a class and method, the
 * remote method it must reach and, optionally, comma-separated indexes of String arguments it does
 * not send. The test finds the method by reflection, fills it with distinct values and a
 * Recorder-backed Proxy callback, invokes it and waits for the callback. It then checks the one
 * new call BackendStandIn recorded, and that onSuccess arrived on the main thread with the
 * callback's generic type.
 */
package com.zalronix.anquantiku.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.utils.SpUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;

/**
 * Calls every public method of every api class once, with the backend stand-in answering: the
 * stand-in must see the remote method the class names, with the session and the String arguments
 * in its params, and the callback must get the parsed bean on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClassesTest {
    /** "ApiClass.method remote-method [indexes of String arguments it doesn't send]". */
    private static final String[] TABLE = {
            "AdApi.getKaiPinTu Common.APP.GetKaiPinTu",
            "AdApi.getAlertGuangGao Common.App.GetAlertGuangGao",
            "AddressAddApi.addAddress AnQuanCopy.UserInfoApi.AddEditAddress",
            "AddressListApi.getAddressList AnQuanCopy.UserInfoApi.GetAddressList",
            "AgreementApi.getAgreementStatus Common.Users.GetIsAgreeApp",
            "AgreementApi.getAgreement Common.Users.AgreementApp",
            "AlipayInfoApi.getAliPayInfo AnQuanCopy.UserInfoApi.GetAliPayKeyString",
            "AppApi.checkAppUpdate Common.app.AppUpdate",
            "AppApi.insertCoupon Common.Users.InsertYouHuiJuan",
            "AuthKeyApi.requestAuthKey Android.Auth.GetAuthKey",
            "ChapterExamApi.getChapterExamList AnQuanCopy.TiKu.ZhangJieLianXiListFast",
            "ChapterPaperApi.getChapterPaper AnQuanCopy.TiKu.ZhangJieZuJuan",
            "ChapterPracticeApi.getZhangJieList AnQuanCopy.TiKu.ZhangJieLianXiShouYeListFast",
            "ChapterPracticeApi.getZhangJieListBySubject AnQuanCopy.TiKuV2.ZhangJieLianXiShouYeListFastNew",
            "ChapterPracticeApi.getBackTime AnQuanCopy.TiKuV2.BackTime",
            "CityApi.getCity AnQuanCopy.UserInfoApi.GetCityData",
            "CollectionApi.getPaperCollections AnQuanCopy.UserInfoApi.PaperShouCang",
            "CollectionApi.getHistoricalTests AnQuanCopy.UserInfoApi.GetExamRecordList",
            "CollectionCategoryApi.getCollectionCategories AnQuanCopy.UserInfoApi.SanJiLanMu",
            "ConsultationFavoriteApi.getConsultationFavorites AnQuanCopy.UserInfoApi.ZiXunShouCang",
            "ConsultationHistoryApi.getConsultationHistory AnQuanCopy.UserInfoApi.GetZiXunRecordList",
            "CouponApi.requestCouponList AnQuanCopy.KeChengV2.YouHuiJuanList",
            "CourseApiImpl.loadShopRecommendation Common.KeCheng.GetShouYeTuiJianShop 1,2",
            "CourseApiImpl.reserveLiveClass AnQuanCopy.KeChengV2.InsertYuYue",
            "CourseDetailApi.fetchLuBoCourseDetail AnQuanCopy.KeCheng.LuBoKeChengXiangQin",
            "CourseDetailApi.fetchLiveCourseDetail AnQuanCopy.KeCheng.ZhiBoKeChengXiangQin",
            "DeleteAddressApi.deleteAddress AnQuanCopy.UserInfoApi.DeleteAddress",
            "ErrorCollectApi.getErrorOrCollectList AnQuanCopy.TiKuV2.PaperShouCangNew",
            "ErrorRecordApiImpl.deleteErrorRecord AnQuanCopy.UserInfoApi.DeleteErrorRecord",
            "ErrorSubjectApi.getErrorSubjects AnQuanCopy.UserInfoApi.ErrorSbj",
            "ExamAnswerApi.uploadExamAnswers AnQuanCopy.TiKuV2.UpLoadExamAnswer",
            "ExamAnswerApi.uploadSubjectError AnQuanCopy.TiKuV2.UpLoadTExamSubjectError",
            "ExamCategoryApi.getExamCategoryList AnQuanCopy.TiKuV2.GetLieBiao",
            "ExamCategoryApi.getSubjectCategoryList AnQuanCopy.TiKuV2.GetLieBiao",
            "ExamCategoryApi.getIntelligentPaperCategories AnQuanCopy.TiKu.GetZhiNengZuJuanLanMu",
            "FavoriteAddApi.addFavorite AnQuanCopy.Product.AddShouCang",
            "FeedbackApi.submitFeedback AnQuanCopy.UserInfoApi.AddYiJianFanKui",
            "HistoricalExamApi.getHistoricalExams AnQuanCopy.TiKu.GetLiNianZhenTIExamList",
            "HomeApiImpl.loadConsultation AnQuanCopy.Product.GetZiXunData",
            "HomeApiImpl.loadRecommendation AnQuanCopy.Product.ReMenTuiJian",
            "HomePageApi.getHomePage AnQuanCopy.TiKu.GetDefaultGuangGao",
            "InformationApi.getInformationCarousel AnQuanCopy.TiKuV2.GetZiXunLunBo",
            "InformationApi.clickAd Common.APP.AdClick",
            "InformationDetailApi.getInformationDetails AnQuanCopy.Product.ZiXunDetails",
            "KaoDianPaperApi.getZhiNengPaper AnQuanCopy.TiKu.ZhiNengZuJuan",
            "LessonPaperApi.requestPaperList AnQuanCopy.KeChengV2.GetTExamPaperListByLessonClassId",
            "LiveClassApi.getTrialClassHome JianZaoApi.JZSCourseV4.ShiTingKeShouYe",
            "LiveClassApi.reserveLiveClass JianZaoApi.JZSCourseV4.InsertYuYue",
            "LiveClassApi2.getLiveClassData AnQuanCopy.UserInfoApi.LiveClassData",
            "LoginApi.login Android.WangXiaoV2.Login",
            "LoginApi.thirdPartyLogin JingJiShiApi.ShiProductV2.DiSanFang",
            "LoginApi2.loginByPassword Android.WangXiaoV2.Login 0,4,5",
            "LoginApi2.loginByThirdParty FaKaoApi.ShiProduct.DiSanFang",
            "LoginApi2.getVerificationCode FaKaoApi.ProductV2.GetJiaoYanMa",
            "MessageApi.getNewsData AnQuanCopy.Product.GetZiXunData",
            "MessageApi.getNoticeList AnQuanCopy.ProductV2.GetAppNoticeList",
            "MessageApi.markMessageRead AnQuanCopy.ProductV2.GetInsertMessAge",
            "MessageApi.getAllNoticeList AnQuanCopy.ProductV2.GetAppNoticeList",
            "MessageCountApi.requestMessageCount AnQuanCopy.ProductV2.MessAgeCount",
            "MessageListApi.getMessageList AnQuanCopy.UserInfoApi.GetXiaoXiList",
            "MobileUpdateApi.updateMobile AnQuanCopy.UserInfoApi.UpdateUserMobile",
            "MockExamApi.loadMockExamList AnQuanCopy.TiKuV2.GetMoKaoDaSaiExamList",
            "MockExamApi.signUpMockExam AnQuanCopy.TiKuV2.MoKaoBaoMing",
            "ModeRankApi.requestMyModeRank AnQuanCopy.TiKuV2.MoKaoOrder",
            "ModeRankApi.requestAllModeRank AnQuanCopy.TiKuV2.MoKaoOrderAll",
            "ModeRankApi.requestModeShare AnQuanCopy.TiKuV2.Share",
            "MyCourseApi.fetchMyLuBoCourses AnQuanCopy.KeCheng.MyKeChengLuBo",
            "MyCourseApi.fetchMyFreeCourses AnQuanCopy.KeChengV2.MyKeCheng 1,2",
            "MyCourseApi.fetchMyLuBoCoursesByPackage AnQuanCopy.KeChengV2.MyKeChengLuBo",
            "MyLiveClassApi.getMyLiveClasses AnQuanCopy.KeChengV2.MyKeChengZhiBo",
            "OrderApi.getOrderDetails AnQuanCopy.UserInfoApiV2.GetOrderXiangQIng",
            "OrderApi.getRefundDetail Order.OrderInfo.GetRefundSingle",
            "OrderApiImpl.insertOrder Common.KeCheng.InsertOrder_New",
            "OrderApiImpl.createOrder AnQuanCopy.KeChengV2.CreateOrderInfo",
            "OrderApiImpl.trackAdOrder Common.APP.AdOrderTrack",
            "OrderListApi.getOrderList Order.OrderInfo.GetOrderList",
            "OrderPayApi.requestWxPay Common.AppPay.GetWeiXinPay",
            "OrderPayApi.requestOrderPayInfo Order.OrderInfo.GetAppPay",
            "OrderStateApi.getOrderState AnQuanCopy.UserInfoApi.GetOrderState",
            "PaperDeleteApiImpl.deleteAppPaper AnQuanCopy.TiKu.DeleteAppPaper",
            "PaperQuestionApi.loadPaperQuestions AnQuanCopy.TiKu.GetExamPaperQuestionList",
            "PaperQuestionApi.loadPaperQuestionsV2 AnQuanCopy.TiKuV2.GetExamPaperQuestionList",
            "PasswordApi.updatePassword AnQuanCopy.UserInfoApi.UpdateUserPwd",
            "PasswordApi2.changePassword Android.Auth.ChangePassword",
            "PasswordConfirmApi.confirmPassword AnQuanCopy.UserInfoApi.ConfirmThePassword",
            "PasswordRecoveryApi.sendSmsCode Android.Users.SendSMS",
            "PasswordRecoveryApi.checkUserId Common.APP.CheckUserId",
            "PasswordRecoveryApi.deleteUser Common.APP.DeleteUserId",
            "PhoneCodeApi.sendVerificationCode AnQuanCopy.Product.GetJiaoYanMa",
            "PhoneCodeApi.sendVerificationCodeWithSubject AnQuanCopy.Product.GetJiaoYanMa 0,3",
            "ProductExamApiImpl.loadAllProductExams AnQuanCopy.KeCheng.GetAllProductExam",
            "ReadStatusApi.getReadStatus AnQuanCopy.UserInfoApi.IsChaKan",
            "RecordingApi.getRecordings AnQuanCopy.KeCheng.MyKeChengZhiBoHuiFang",
            "RegisterApi.register AnQuanCopy.Product.Register",
            "RegisterApi.findPassWord AnQuanCopy.Product.FindPassWord",
            "SetDefaultAddressApi.setDefaultAddress AnQuanCopy.UserInfoApi.SetDefaultAddress",
            "ShiTiFavoriteApi.addFavorite AnQuanCopy.TiKu.ShiTiShouCang",
            "ShiTiFavoriteApi.deleteFavorite AnQuanCopy.TiKu.ShiTiShouCangDelete",
            "ShopPackageApi.getShopDetails Common.KeCheng.GetShopDetails",
            "ShopPackageApi.insertFreePackage AnQuanCopy.KeChengV2.InsertLingYuanTaoCan",
            "SingleSubmitApi.submitSingleAnswer AnQuanCopy.TiKu.SbjTiJiaoAnswer",
            "StudyRecordApi.saveStudyRecord AnQuanCopy.KeCheng.KeChengShiChengJiLuAdd",
            "StudyRecordApi.reportOnlinePlayback Common.Users.PlayOnline 0",
            "StudyReportApi.fetchStudyTime AnQuanCopy.UserInfoApi.GetXueXiShiChang",
            "StudyReportApi.fetchStudyReportUrl AnQuanCopy.TiKuV2.GetXueXiBaoGaoUrl",
            "TrialCourseApi.getTrialCourse AnQuanCopy.KeCheng.ShiTingKe",
            "TrialCourseApi.addTrialCount AnQuanCopy.KeCheng.ShiTingCiShuAdd",
            "UnfinishedExamApi.getUnfinishedExams AnQuanCopy.TiKu.GetWeiWanCheng",
            "UserHeadApi.saveUserHeadImage AnQuanCopy.UserInfoApi.SaveUserHeadImage",
            "UserInfoApi.getUserInfo AnQuanCopy.UserInfoApi.GetUserInfor",
            "UserInfoApi.getZiXunMessages AnQuanCopy.Product.GetZiXunData",
            "UserInfoApi.getStudyInfo AnQuanCopy.UserInfoApiV2.GetStudyInfor",
            "UserInfoApi2.saveUserInfo AnQuanCopy.UserInfoApi.EditUserInfo",
            "UserInfoApi2.uploadHeadImage AnQuanCopy.UserInfoApi.SaveUserHeadImage",
            "WeiXinPayApi.getWeiXinPayParams AnQuanCopy.UserInfoApi.GetWeiXinParam"
    };

    /**
     * calls() accumulates every request this server receives, so each check indexes from a size
     * taken before the invocation.
     */
    private BackendStandIn standIn;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        // The api classes should copy these values into UserAuthKey and UserGroupId; they are
        // checked only for calls that send the key.
        SpUtils.put(context, "AuthKey", "key-1");
        SpUtils.put(context, "UserGroupId", "group-1");
    }

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    @Test
    public void everyApiMethodReachesItsRemoteMethodAndDeliversItsBean() throws Exception {
        // All rows share one server and one set of preferences, so each row's checks use only the
        // call it added.
        for (String row : TABLE) {
            // Splitting on spaces gives class.method, the remote name and, when present, the
            // unsent-index list; for example, the loginByPassword row splits into three parts, the
            // last being '0,4,5'.
            String[] parts = row.split(" ");
            String name = parts[0];
            String remote = parts[1];
            // The class part is resolved inside the api package, so a misspelled row fails with
            // ClassNotFoundException.
            Class<?> api = Class.forName("com.zalronix.anquantiku.api." + name.split("\\.")[0]);
            Method method = null;
            // When a name is overloaded, the last match found wins, and getDeclaredMethods has no
            // fixed order, so each method name must be unique within its class.
            for (Method m : api.getDeclaredMethods()) {
                if (m.getName().equals(name.split("\\.")[1])) {
                    method = m;
                }
            }
            assertNotNull(name, method);
            List<String> strings = new ArrayList<>();
            Object[] args = arguments(method, strings);
            // The callback argument is the Proxy built in arguments(), so this handler is that
            // call's own Recorder.
            Recorder recorder = (Recorder) Proxy.getInvocationHandler(args[callbackIndex(method)]);
            int before = standIn.calls().size();

            // Each api class needs a no-argument constructor. The request's answer arrives
            // asynchronously, so the wait below ends only when a callback method runs.
            method.invoke(api.getDeclaredConstructor().newInstance(), args);
            // Any callback method ends the wait, not just onSuccess, so a failure delivered
            // another way still stops waiting and then fails the method check.
            Idle.until(() -> recorder.method != null);

            // Exactly one new call: a method that makes no request, or more than one, fails here.
            assertEquals(name, before + 1, standIn.calls().size());
            BackendStandIn.Call call = standIn.calls().get(before);
            assertEquals(name, remote, call.method);
            String sent = call.parts.toString();
            // arguments() passes 7 for every int, so the request-key call must send that int as
            // Type.
            if (name.startsWith("AuthKeyApi")) {
                assertEquals(name + " sends its type", 7, call.params.optInt("Type"));
            }
            for (String s : strings) {
                // s.substring(3) strips 'arg' to get the index, and the commas on both sides keep
                // 1 from matching 10. For the list '0,4,5', 'arg4' counts as unsent and 'arg3'
                // must be sent.
                boolean unused = parts.length > 2 && ("," + parts[2] + ",").contains("," + s.substring(3) + ",");
                // A String must appear in the sent parts exactly when it is not listed, so sending
                // a listed String also fails.
                assertEquals(name + " sends " + s, !unused, sent.contains(s));
            }
            // Methods that send no auth key skip the session check.
            if (call.params.has("UserAuthKey")) {
                assertEquals(name, "key-1", call.params.optString("UserAuthKey"));
                assertEquals(name, "group-1", call.params.optString("UserGroupId"));
            }
            assertEquals(name, "onSuccess", recorder.method);
            assertTrue(name, recorder.onMainThread);
            // The expected type is the first type argument of the callback's declared parameter;
            // for example, ResultCallback<ZYAddressDelete> expects a ZYAddressDelete.
            assertTrue(name + " got " + recorder.value, beanType(method).isInstance(recorder.value));
        }
    }

    /** A record of today adds the stored play time's shichang, and nothing once none is stored. */
    @Test
    @SuppressWarnings("unchecked")
    public void studyRecordAddsStoredPlayTimeOnlyWhileStored() {
        Context context = RuntimeEnvironment.getApplication();
        // Built from the current date so the record counts as today whenever the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String record = "{\"data\":\"" + today + "\",\"shichang\":\"30\"}";
        StudyRecordApi api = new StudyRecordApi();
        SpUtils.put(context, "PlayTime", "{\"shichang\":\"15\"}");
        // 30 from the record plus 15 from the stored play time gives 45.
        assertEquals(45, learnTime(api, record));
        // An empty stored value counts as none, leaving only the record's 30.
        SpUtils.put(context, "PlayTime", "");
        assertEquals(30, learnTime(api, record));
    }

    private int learnTime(StudyRecordApi api, String record) {
        int before = standIn.calls().size();
        api.saveStudyRecord(RuntimeEnvironment.getApplication(), record, (ResultCallback<ZYAddressDelete>) Proxy.newProxyInstance(
                ResultCallback.class.getClassLoader(), new Class<?>[]{ResultCallback.class}, new Recorder()));
        Idle.until(() -> standIn.calls().size() > before);
        // Only the request is awaited, not the callback; the result is ShiChang from the first
        // LearnTime entry of the new call.
        return standIn.calls().get(before).params.optJSONArray("LearnTime").optJSONObject(0).optInt("ShiChang");
    }

    /** Distinct Strings, ints and a callback that records what it gets. */
    private static Object[] arguments(Method method, List<String> strings) {
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == String.class) {
                // saveStudyRecord gets a JSON record instead of 'argN'. Strings starting with '{'
                // are never added to strings, so the sent parts are not searched for them.
                String s = method.getName().equals("saveStudyRecord")
                        ? "{\"data\":\"2020-01-01\",\"shichang\":\"30\"}" : "arg" + i;
                args[i] = s;
                if (!s.startsWith("{")) {
                    // Every other String is 'arg' plus its index, unique within the call so it can
                    // be found in what was sent.
                    strings.add(s);
                }
            } else if (types[i] == int.class) {
                // Every int is 7, every long is 0 and every JSONArray is empty.
                args[i] = 7;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            } else if (types[i] == JSONArray.class) {
                args[i] = new JSONArray();
            } else if (types[i] == Context.class) {
                args[i] = RuntimeEnvironment.getApplication();
            } else {
                // Any other type is taken to be a callback interface and proxied; a class type
                // here would make newProxyInstance throw IllegalArgumentException.
                args[i] = Proxy.newProxyInstance(types[i].getClassLoader(), new Class<?>[]{types[i]}, new Recorder());
            }
        }
        return args;
    }

    private static int callbackIndex(Method method) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // The first interface parameter is taken as the callback; a method with none fails
            // with an AssertionError naming it.
            if (types[i].isInterface()) {
                return i;
            }
        }
        throw new AssertionError(method);
    }

    private static Class<?> beanType(Method method) {
        Type type = method.getGenericParameterTypes()[callbackIndex(method)];
        // A raw callback type yields Object.class, which any non-null value passes and null fails.
        return type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /** A callback that keeps the first method called, its argument and the thread it ran on. */
    static class Recorder implements java.lang.reflect.InvocationHandler {
        String method;
        Object value;
        boolean onMainThread;

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getDeclaringClass() == Object.class) {
                // Object methods get minimal answers, so the proxy can be compared, hashed and
                // printed without counting as a callback.
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "Recorder";
            }
            // Only the first callback is kept, so later calls cannot overwrite which method came
            // first.
            if (method == null) {
                method = m.getName();
                // args is null for a method without parameters, so the first callback invoked must
                // take at least one argument.
                value = args[0];
                // Recorded because the test requires results to be delivered on the main thread.
                onMainThread = Looper.getMainLooper().isCurrentThread();
            }
            // Returning null means callback methods must return void or an object type; a
            // primitive return type would throw when unboxing.
            return null;
        }
    }
}
