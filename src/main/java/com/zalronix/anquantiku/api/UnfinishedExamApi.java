/*
 * Requests the GetWeiWanCheng list for one EDirId, building the request the same way whether or
 * not the session holds credentials. The group id and auth key are read once from UserSession;
 * they are sent as they are and also set the IsDengLu flag. The map is serialized with
 * toParamString and sent with version "2". The callback is a raw ResultCallback, so no result type
 * is fixed here.
 */
package com.zalronix.anquantiku.api;

import android.text.TextUtils;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnfinishedExamApi {
    public void getUnfinishedExams(String eDirId, final ResultCallback callback) {
        final RequestParams requestParams = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        requestParams.put("UserGroupId", userGroupId);
        requestParams.put("UserAuthKey", userAuthKey);
        requestParams.put("EDirId", eDirId);
        requestParams.put("AppId", 2097);
        // IsDengLu is 0 when either value is null or empty; a key with no group id gives 0. It is
        // 1 only when both are present.
        if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(userAuthKey)) {
            requestParams.put("IsDengLu", 0);
        } else {
            requestParams.put("IsDengLu", 1);
        }
        final String req = requestParams.toParamString();
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .getWeiWanCheng("AnQuanCopy.TiKu.GetWeiWanCheng", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
