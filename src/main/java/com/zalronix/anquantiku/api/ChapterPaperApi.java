/*
 * Requests a ZYKaoDianPaperBean for a chosen directory, subject, pair of chapter values and table
 * id, acting as the ChapterPaperContract model. Unlike the other request classes, it reaches the
 * server through ApiClient.getService().query with no base URL argument. The body is built with
 * RequestParams.build and carries the session credentials read at call time. The result comes back
 * through ResponseObserver on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;
import com.zalronix.anquantiku.view.ChapterPaperContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterPaperApi implements ChapterPaperContract.Model {
    /**
     * Each argument maps to exactly one body key: eDirId to EDirID, subjectId to SubjectID,
     * chapterOne to ZhangJieOne, chapterTwo to ZhangJieTwo. peiZhiTableId goes in as an int, not
     * as a string.
     */
    @Override
    public void getChapterPaper(String eDirId, String subjectId, String chapterOne, String chapterTwo, int peiZhiTableId, ResultCallback<ZYKaoDianPaperBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("EDirID", eDirId);
        requestParams.put("SubjectID", subjectId);
        requestParams.put("ZhangJieOne", chapterOne);
        requestParams.put("ZhangJieTwo", chapterTwo);
        requestParams.put("AppId", 2097);
        requestParams.put("PeiZhiTableId", peiZhiTableId);
        String body = requestParams.build();
        ApiClient.getService().query("AnQuanCopy.TiKu.ZhangJieZuJuan", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
