/*
 * Fetches the user's live class replays for one exam as the RecordingContract model. The body
 * holds the session credentials, examId and fixed AppId, built with serialize. It is sent through
 * ApiClientV2 to ApiService2.getLiveReplays, and ResponseObserver reports to the callback on the
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYRecordingBean;
import com.zalronix.anquantiku.view.RecordingContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApi implements RecordingContract.Model {
    /**
     * The Java method is named getRecordings while the interface method is getLiveReplays. The
     * body keys match MyLiveClassApi.getMyLiveClasses exactly; only the remote method name
     * differs.
     */
    @Override
    public void getRecordings(String examId, ResultCallback<ZYRecordingBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).getLiveReplays("AnQuanCopy.KeCheng.MyKeChengZhiBoHuiFang", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
