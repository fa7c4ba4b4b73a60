/*
 * Fetches chapter-practice lists and a back-time value for the question bank. Each of the three
 * methods builds a RequestParams from the session's user group id and auth key, the fixed AppId
 * and any method-specific fields. It signs them with build() and calls the shared default service
 * with a server method name, version "2", a millisecond timestamp and the signature. Requests are
 * subscribed on the io scheduler, and results are delivered on the Android main thread through a
 * ResponseObserver wrapping the callback.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.httpbean.ZYShouYeListBean;
import com.zalronix.anquantiku.view.ChapterPracticeContract.ChapterPracticeService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterPracticeApi implements ChapterPracticeService {
    @Override
    public void getZhangJieList(ResultCallback<ZYShouYeListBean> callback) {//章节练习
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        String sign = params.build();
        long n = System.currentTimeMillis();
        // Uses ApiClient.defaultService() rather than creating a client for an explicit base URL
        // as the other API classes do.
        ApiClient.defaultService()
                .getZhangJieLianXiList("AnQuanCopy.TiKu.ZhangJieLianXiShouYeListFast", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYShouYeListBean>(callback));
    }

    @Override
    public void getZhangJieListBySubject(ResultCallback<StudyItemBean> callback, int subjectId) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // This is the only field that differs from getZhangJieList, and it reaches the request
        // solely through the signature built next.
        params.put("SubjectId", subjectId);
        String sign = params.build();
        long n = System.currentTimeMillis();
        ApiClient.defaultService()
                .getZhangJieLianXiListNew("AnQuanCopy.TiKuV2.ZhangJieLianXiShouYeListFastNew", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<StudyItemBean>(callback));
    }

    @Override
    public void getBackTime(ResultCallback<BackTimeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // ExamId is always the string "6", not a caller argument, so every call asks about the
        // same exam.
        params.put("ExamId", "6");

        String sign = params.build();

        long n = System.currentTimeMillis();
        ApiClient.defaultService()
                .getBackTime("AnQuanCopy.TiKuV2.BackTime", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<BackTimeBean>(callback));
    }
}
