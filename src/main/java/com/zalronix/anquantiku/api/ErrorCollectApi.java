/*
 * Fetches one of two lists for a subject and picks the server method by typeId. Both branches
 * build the same parameters from UserSession plus SubjectID and AppId 2097, and serialize them
 * with toParamString rather than toEncryptedString. Both then call getErrorOrCollect on an
 * ApiService with version "3", and only the method name differs. The result comes back as an
 * ErrorOrCollectBean through the ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ErrorOrCollectBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorCollectApi {
    public void getErrorOrCollectList(int typeId, int subjectId, final ResultCallback2<ErrorOrCollectBean> callback) {
        // 1 为错题，其余为收藏
        if (typeId == 1) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("UserGroupId", UserSession.getUserGroupId());
            requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
            requestParams.put("SubjectID", subjectId);
            requestParams.put("AppId", 2097);
            // Serialized with toParamString, as in the other branch, since both feed the same
            // getErrorOrCollect call with version "3".
            String req = requestParams.toParamString();
            ApiClient.forBaseUrl("https://api.example/api/")
                    .createService(ApiService.class)
                    .getErrorOrCollect("AnQuanCopy.TiKuV2.ErrorSbjNew", "3", String.valueOf(System.currentTimeMillis()), req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResponseObserver(callback));
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("UserGroupId", UserSession.getUserGroupId());
            requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
            requestParams.put("SubjectID", subjectId);
            requestParams.put("AppId", 2097);
            String req = requestParams.toParamString();
            // Any typeId other than 1, for example 0 or 2, reaches this branch, which asks for
            // PaperShouCangNew; the parameters are unchanged.
            ApiClient.forBaseUrl("https://api.example/api/")
                    .createService(ApiService.class)
                    .getErrorOrCollect("AnQuanCopy.TiKuV2.PaperShouCangNew", "3", String.valueOf(System.currentTimeMillis()), req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResponseObserver(callback));
        }
    }
}
