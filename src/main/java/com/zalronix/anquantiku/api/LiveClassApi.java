/*
 * Handles live classes through ApiClientV2 and ApiService2. getTrialClassHome loads the
 * trial-class home data for an exam id. reserveLiveClass books a live class for the current user.
 * Each method puts its fields and the fixed AppId into RequestParams, signs them with signV2, and
 * sends the signature with a server method name, version "2" and a millisecond timestamp. The
 * request is subscribed on the io scheduler, and results are delivered on the Android main thread
 * through a ResponseObserver.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.view.LiveClassContract.LiveClassService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassApi implements LiveClassService {
    @Override
    public void getTrialClassHome(String examId, ResultCallback<ZYFreeClassBean> callback) {
        RequestParams params = new RequestParams();
        // Only the user group id comes from the session here; the reservation call below also adds
        // the auth key.
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("ExamID", examId);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        // Goes through ApiClientV2 rather than ApiClient, as does TrialCourseApi.
        ApiClientV2.create("https://api.example/api/").service(ApiService2.class)
                .getFreeClass("JianZaoApi.JZSCourseV4.ShiTingKeShouYe", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYFreeClassBean>(callback));
    }
    @Override
    public void reserveLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("LiveClassId", liveClassId);
        params.put("AppId", 2097);
        // TypeId is put after AppId; the caller's int is sent unchanged, with no range check in
        // this method.
        params.put("TypeId", typeId);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClientV2.create("https://api.example/api/").service(ApiService2.class)
                .insertYuYue("JianZaoApi.JZSCourseV4.InsertYuYue", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<EmptyBean>(callback));
    }
}
