/*
 * Asks whether one message has been viewed, acting as the ReadStatusContract model, and returns a
 * ZYIsTranslate through the callback. The message id and session credentials go into a serialized
 * body. It is posted through the generic ApiService2.query on the io scheduler, with the result
 * delivered on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYIsTranslate;
import com.zalronix.anquantiku.view.ReadStatusContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReadStatusApi implements ReadStatusContract.Model {
    /**
     * messageId is sent under XiaoXiId. The remote method name string alone selects the server
     * operation, since query is shared across requests.
     */
    @Override
    public void getReadStatus(String messageId, ResultCallback<ZYIsTranslate> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("XiaoXiId", messageId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).query("AnQuanCopy.UserInfoApi.IsChaKan", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
