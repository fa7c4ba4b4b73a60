/*
 * Requests the GetLiNianZhenTIExamList paper list for one subject, filtered by a TypeId string and
 * an int PaperType. The session credentials, an empty EDirID and AppId 2097 are added and the map
 * is serialized with toParamString. The call goes out with version "3", and the PaperListBean
 * result reaches the ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.PaperListBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoricalExamApi {
    public void getHistoricalExams(String typeId, int subjectId, int type, final ResultCallback2<PaperListBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("SubjectID", subjectId);
        // EDirID is always sent as an empty string, and no caller value reaches it.
        requestParams.put("EDirID", "");
        requestParams.put("TypeId", typeId);
        requestParams.put("PaperType", type);
        requestParams.put("AppId", 2097);
        String req = requestParams.toParamString();
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .getLiNianZhenTIExamList("AnQuanCopy.TiKu.GetLiNianZhenTIExamList", "3", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
