/*
 * Sends two mock-exam requests through the question API service: one lists exams of a given paper
 * type for a subject, and one signs up for a paper. Each starts its parameter set with the
 * session's group id and auth key, serializes it with build(), and posts it with a method name,
 * the constant "2" and a millisecond timestamp. The class implements no contract interface and
 * reports through a RequestCallback, which an HttpObserver invokes on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.QuestionApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.RequestCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYDryCompeBeanExanListBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MockExamApi {

    /**
     * 获取模拟大赛列表
     *
     * @param paperType 试卷类型
     */
    public void loadMockExamList(String subjectId, int paperType, RequestCallback<ZYDryCompeBeanExanListBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("SubjectID", subjectId);
        builder.put("PaperType", paperType);
        builder.put("AppId", 2097);
        // The string returned by build() is what the request carries; the builder itself is not
        // passed on.
        String data = builder.build();
        long s = System.currentTimeMillis();
        // Subscribing starts the request at once, so each call to this method issues its own
        // network request.
        RetrofitManager.getInstance("https://api.example/api/")
                .create(QuestionApiService.class)
                .getMockExamList("AnQuanCopy.TiKuV2.GetMoKaoDaSaiExamList", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpObserver(callback));
    }

    /**
     * 模拟大赛报名
     */
    public void signUpMockExam(int subjectId, String paperId,
                               RequestCallback<EmptyBean> callback) {
        // Here subjectId arrives as an int, while loadMockExamList takes it as a String; both are
        // put under the same key SubjectID.
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("SubjectID", subjectId);
        builder.put("PaperId", paperId);
        builder.put("AppId", 2097);
        String data = builder.build();

        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/")
                .create(QuestionApiService.class)
                .signUpMockExam("AnQuanCopy.TiKuV2.MoKaoBaoMing", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpObserver(callback));
    }

}
