/*
 * Requests the ZhangJieLianXiListFast list for one EDirID and subject, using the session's group
 * id and auth key and a fixed AppId of 2097. The parameters are serialized with toEncryptedString
 * and sent through ApiClient.defaultClient() rather than a service built for an explicit base URL.
 * The response reaches the ResultCallback2 through a ResponseObserver on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ZYZhangJieExamListBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterExamApi {
    public void getChapterExamList(String eDirId, int subjectId, final ResultCallback2<ZYZhangJieExamListBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("EDirID", eDirId);
        requestParams.put("SubjectID", subjectId);
        // PaperType is always sent, as an empty string, and no caller value can reach it.
        requestParams.put("PaperType", "");
        requestParams.put("AppId", 2097);
        String req = requestParams.toEncryptedString(requestParams);
        ApiClient.defaultClient()
                .zhangJieLianXiListFast("AnQuanCopy.TiKu.ZhangJieLianXiListFast", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
