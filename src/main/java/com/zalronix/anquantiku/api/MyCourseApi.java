/*
 * Loads the signed-in user's course lists: recorded courses by exam, recorded courses by exam and
 * package, and free courses. Every method builds session-based RequestParams, signs them with
 * signJson, and sends them through ApiClientV2 rather than ApiClient, with version "2" and a
 * millisecond timestamp. The parsed bean reaches the callback on the Android main thread after the
 * io scheduler has done the network work.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.httpbean.ZYRecordingBean;
import com.zalronix.anquantiku.view.MyCourseContract.MyCourseService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCourseApi implements MyCourseService {
    /**
     * Calls the KeCheng.MyKeChengLuBo method string with ExamID and AppId beyond the session keys.
     * The package-filtered variant below uses the KeChengV2 namespace instead.
     */
    @Override
    public void fetchMyLuBoCourses(String examId, ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        // Session values are read when the parameters are built, so a change to UserSession after
        // this line does not reach this request.
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getMyLuBo("AnQuanCopy.KeCheng.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Posts the KeChengV2.MyKeCheng method string with the session keys, ExamID and AppId, through
     * getMyKeCheng, and the reply is parsed as ZYFreeClassBean.
     */
    @Override
    public void fetchMyFreeCourses(String examId, String onClass, String type, ResultCallback<ZYFreeClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getMyKeCheng("AnQuanCopy.KeChengV2.MyKeCheng", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Adds the package filter under the key PackageId, with a lowercase d, unlike PackageID in
     * CourseDetailApi. It reuses getMyLuBo, so its reply shares ZYRecordingBean with
     * fetchMyLuBoCourses.
     */
    @Override
    public void fetchMyLuBoCoursesByPackage(String examId, String packageId, ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("PackageId", packageId);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getMyLuBo("AnQuanCopy.KeChengV2.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
