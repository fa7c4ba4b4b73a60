/*
 * Requests a generated practice paper. getZhiNengPaper puts the session's user group id and auth
 * key, the caller's id and the fixed AppId into RequestParams, signs them with build(), and calls
 * ApiService's ZhiNengZuJuan method with version "2" and a millisecond timestamp. The request runs
 * on the io scheduler, and the ZYKaoDianPaperBean result reaches the callback on the Android main
 * thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;
import com.zalronix.anquantiku.view.KaoDianPaperContract.KaoDianPaperService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KaoDianPaperApi implements KaoDianPaperService {
    @Override
    public void getZhiNengPaper(String examId, ResultCallback<ZYKaoDianPaperBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The examId argument is sent under the SubjectID key, so callers must pass the value that
        // field expects.
        params.put("SubjectID",examId);
        int i = 2097;
        params.put("AppId", i);

        String sign = params.build();

        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService.class)
                .getZhiNengZuJuan("AnQuanCopy.TiKu.ZhiNengZuJuan", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYKaoDianPaperBean>(callback));

    }
}
