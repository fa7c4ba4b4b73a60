/*
 * Uploads a head image string as part of a multipart form. The session credentials and AppId 2097
 * are serialized with toEncryptedString into req. MapBuilder then assembles method, v, timestamp,
 * UImg and req into RequestBody parts, which postMap sends through ApiService2. The
 * ZYSaveImageBean reply reaches the ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ZYSaveImageBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.MapBuilder;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserHeadApi {
    public void saveUserHeadImage(String img, final ResultCallback2<ZYSaveImageBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String baomingReq = requestParams.toEncryptedString(requestParams);
        // The image travels as its own UImg part outside req, so it never passes through
        // toEncryptedString and keeps whatever form the caller gave it.
        Map<String, RequestBody> params = MapBuilder.newBuilder()
                .put("method", "AnQuanCopy.UserInfoApi.SaveUserHeadImage")
                .put("v", "2")
                .put("timestamp", String.valueOf(System.currentTimeMillis()))
                .put("UImg", img)
                .put("req", baomingReq)
                .build();
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .postMap(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
