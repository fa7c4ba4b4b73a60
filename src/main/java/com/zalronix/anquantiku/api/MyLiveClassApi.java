/*
 * Fetches the user's live classes for one exam as the MyLiveClassContract model. The examId joins
 * the session credentials and fixed AppId in a serialized body, which is sent through ApiClientV2
 * and ApiService2.getMyLiveClasses. The work runs on the io scheduler, and ResponseObserver
 * delivers the outcome to the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYMyLiveClassBean;
import com.zalronix.anquantiku.view.MyLiveClassContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLiveClassApi implements MyLiveClassContract.Model {
    /**
     * examId is sent under the key ExamID as given. RecordingApi.getRecordings builds an identical
     * body but names a different remote method.
     */
    @Override
    public void getMyLiveClasses(String examId, ResultCallback<ZYMyLiveClassBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).getMyLiveClasses("AnQuanCopy.KeChengV2.MyKeChengZhiBo", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
