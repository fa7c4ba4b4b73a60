/*
 * Fetches the user's study statistics: the accumulated study time and a study-report URL. Both
 * methods send only the session keys and AppId, plus ExamID for the URL, signed with signJson.
 * They go through ApiClient with version "2" and return the parsed bean to the callback on the
 * Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.StudyReportUrlBean;
import com.zalronix.anquantiku.httpbean.ZYStudyTime;
import com.zalronix.anquantiku.view.StudyReportContract.StudyReportService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyReportApi implements StudyReportService {

    /**
     * Posts AnQuanCopy.UserInfoApi.GetXueXiShiChang with no caller arguments beyond the current
     * session, and the reply parses into ZYStudyTime.
     */
    @Override
    public void fetchStudyTime(ResultCallback<ZYStudyTime> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getXueXiShiChang("AnQuanCopy.UserInfoApi.GetXueXiShiChang", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * ExamID is fixed at 6 here rather than taken from the caller as in the course APIs, so every
     * call asks for that exam id. The reply parses into StudyReportUrlBean.
     */
    @Override
    public void fetchStudyReportUrl(ResultCallback<StudyReportUrlBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        params.put("ExamID", 6);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getXueXiBaoGaoUrl("AnQuanCopy.TiKuV2.GetXueXiBaoGaoUrl", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
