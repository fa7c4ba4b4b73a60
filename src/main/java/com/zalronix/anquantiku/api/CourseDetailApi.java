/*
 * Fetches course detail for two kinds of course, and both kinds parse into ZYPlayLuBoBean. Each
 * method fills RequestParams with the session keys plus the caller's ids, signs them with
 * signJson, and posts them through ApiService2.getCourseDetail with version "2" and a millisecond
 * timestamp. Only the method string and the PackageID parameter differ between the two calls.
 * Network work runs on the io scheduler, and ResponseObserver reaches the callback on the Android
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYPlayLuBoBean;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.view.CourseDetailContract.CourseDetailService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailApi implements CourseDetailService {
    /**
     * Sends the LuBoKeChengXiangQin method string, and packageId goes under the key PackageID with
     * a capital D. That key is the only parameter the other variant does not send.
     */
    @Override
    public void fetchLuBoCourseDetail(String packageId, String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("ClassType", classType);
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        params.put("PackageID", packageId);
        // signJson must come after every put, because req is a finished string and any parameter
        // added later would not be part of it.
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getCourseDetail("AnQuanCopy.KeCheng.LuBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }


    /**
     * Builds the same request as fetchLuBoCourseDetail but without PackageID, and sends it to
     * ZhiBoKeChengXiangQin. Both calls parse into ZYPlayLuBoBean, so a change to that bean affects
     * both.
     */
    @Override
    public void fetchLiveCourseDetail(String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("ClassType", classType);
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getCourseDetail("AnQuanCopy.KeCheng.ZhiBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
