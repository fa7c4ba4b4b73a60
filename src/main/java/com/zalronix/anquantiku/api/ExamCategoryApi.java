/*
 * Loads three category lists. getExamCategoryList and getSubjectCategoryList both ask for the
 * GetLieBiao method with the session credentials, AppId 2097 and a ClassOrExam value. They go
 * through different service methods and versions, "3" and "2", so each yields its own bean type.
 * getIntelligentPaperCategories calls GetZhiNengZuJuanLanMu with only the credentials. All three
 * serialize with toParamString and deliver to a ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ClassifyFilterBean;
import com.zalronix.anquantiku.httpbean.ZYSubjectLanMuBean;
import com.zalronix.anquantiku.httpbean.ZuJuanKeMuBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamCategoryApi {
    public void getExamCategoryList(int classOrExam, final ResultCallback2<ClassifyFilterBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        // The int becomes a string by concatenation, so 1 is sent as "1", the same form
        // getSubjectCategoryList passes in directly.
        requestParams.put("ClassOrExam", classOrExam + "");
        String paraString = requestParams.toParamString();
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .getLieBiao("AnQuanCopy.TiKuV2.GetLieBiao", "3", String.valueOf(System.currentTimeMillis()), paraString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    public void getSubjectCategoryList(String classOrExam, final ResultCallback2<ZYSubjectLanMuBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        requestParams.put("ClassOrExam", classOrExam);
        String paraString = requestParams.toParamString();
        // Same server method as getExamCategoryList, but with version "2" and
        // getLieBiaoByClassOrExam, which yields ZYSubjectLanMuBean instead of ClassifyFilterBean.
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .getLieBiaoByClassOrExam("AnQuanCopy.TiKuV2.GetLieBiao", "2", String.valueOf(System.currentTimeMillis()), paraString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    public void getIntelligentPaperCategories(final ResultCallback2<ZuJuanKeMuBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // No AppId is added here, unlike the other two calls in this class.
        String paraString = requestParams.toParamString();
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .getZhiNengZuJuanLanMu("AnQuanCopy.TiKu.GetZhiNengZuJuanLanMu", "2", String.valueOf(System.currentTimeMillis()), paraString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
