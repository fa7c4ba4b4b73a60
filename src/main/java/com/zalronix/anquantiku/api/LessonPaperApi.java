/*
 * Fetches the exam papers attached to one lesson. Session credentials, a fixed AppId and the
 * LessonId are serialized with buildParamString and sent through
 * ApiService.getExamPaperListByLesson. This is the only class here that uses ApiService rather
 * than ApiService2, both built on the same base URL. The result reaches a ResultCallback2 on the
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.PlaySubjectBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LessonPaperApi {

    /**
     * 按课程获取试卷列表，subjectId 不参与请求
     *
     * @param LessonId
     * @param subjectId
     * @param resultCallback2
     */
    public void requestPaperList(String LessonId, int subjectId, ResultCallback2<PlaySubjectBean> resultCallback2) {

        // The only caller value in the payload is LessonId, put as the String it was given.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        params.put("LessonId", LessonId);
        String paramstr = params.buildParamString(params);
        // Because ApiClient.create receives ApiService.class here, changing the service interface
        // would also mean moving getExamPaperListByLesson. Results are observed on the main
        // thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService.class)
                .getExamPaperListByLesson("AnQuanCopy.KeChengV2.GetTExamPaperListByLessonClassId", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }

}
