/*
 * Covers trial courses through ApiClientV2 and ApiService2. getTrialCourse lists trial lessons for
 * an exam and subject using the session's credentials. addTrialCount sends only a lesson id. Both
 * sign their parameters with signV2 and send the signature with a server method name, version "2"
 * and a millisecond timestamp. The request runs on the io scheduler, and the result is delivered
 * to the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYFreeAuditionsBean;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.view.TrialCourseContract.TrialCourseService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TrialCourseApi implements TrialCourseService {
    @Override
    public void getTrialCourse(String examId, int subjectID, ResultCallback<ZYFreeAuditionsBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Two caller values go in: the int subject id under SubjectID and the string exam id under
        // ExamID.
        params.put("SubjectID", subjectID);
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClientV2.create("https://api.example/api/").service(ApiService2.class)
                .getFreeAuditions("AnQuanCopy.KeCheng.ShiTingKe", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYFreeAuditionsBean>(callback));
    }

    @Override
    public void addTrialCount(int lessonID, ResultCallback<ZYFreeClassBean> callback) {
        // No session fields are put, so this request carries only the lesson id and AppId in its
        // signature.
        RequestParams params = new RequestParams();
        params.put("LessonID", lessonID);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        // Reuses the getFreeClass service method, which LiveClassApi also calls, with a different
        // server method name, so the response is parsed as ZYFreeClassBean.
        ApiClientV2.create("https://api.example/api/").service(ApiService2.class)
                .getFreeClass("AnQuanCopy.KeCheng.ShiTingCiShuAdd", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYFreeClassBean>(callback));

    }
}
