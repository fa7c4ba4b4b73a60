/*
 * Asks the server for the signed-in user's message count. Session credentials, a fixed AppId and
 * Objects set to "0" are serialized with buildParamString and sent through
 * ApiService2.getMessageCount. The MsgCountBean result goes to the caller's ResultCallback2 on the
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.MsgCountBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageCountApi {

    /**
     * Takes no filters from the caller, so every call with the same session sends the same
     * parameters; only the timestamp argument changes.
     */
    public void requestMessageCount(ResultCallback2<MsgCountBean> resultCallback2) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // Objects is always the String "0" here.
        params.put("Objects", "0");
        String paramstr = params.buildParamString(params);

        // The call is subscribed on the IO scheduler and observed on the main thread, so the
        // callback can update a badge or view directly.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getMessageCount("AnQuanCopy.ProductV2.MessAgeCount", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }

}
