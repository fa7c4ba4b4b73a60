/*
 * Loads ZYLiveClass data for the current session as the LiveClassContract model. The body holds
 * only the session group id, auth key and fixed AppId, and is produced by RequestParams.format
 * rather than serialize or build. It is sent through ApiService2.getLiveClassData, and the
 * callback runs on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYLiveClass;
import com.zalronix.anquantiku.view.LiveClassContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassApi2 implements LiveClassContract.Model {
    /**
     * Takes no filter arguments, so every call sends the same keys and differs only in the session
     * values and the timestamp argument.
     */
    @Override
    public void getLiveClassData(ResultCallback<ZYLiveClass> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String body = requestParams.format(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getLiveClassData("AnQuanCopy.UserInfoApi.LiveClassData", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
