/*
 * Submits the user's answer to one question. The answer, question type and several ids go into
 * session-based RequestParams, are signed with signJson, and are posted as
 * AnQuanCopy.TiKu.SbjTiJiaoAnswer through ApiClient. The ZYSingleSubmit reply is delivered to the
 * callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSingleSubmit;
import com.zalronix.anquantiku.view.SingleSubmitContract.SingleSubmitService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SingleSubmitApi implements SingleSubmitService {
    /**
     * Arguments map to differently named keys: answer becomes UserAnswer, type becomes SbjType, id
     * becomes Rid, and smallSbjId keeps its lowercase key. All of them are sent as given, with no
     * check for null or empty values.
     */
    @Override
    public void submitSingleAnswer(String answer, String type, String id, String sbjId, String smallSbjId, ResultCallback<ZYSingleSubmit> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserAnswer", answer);
        params.put("SbjType", type);
        params.put("Rid", id);
        params.put("SbjId", sbjId);
        params.put("smallSbjId", smallSbjId);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .submitSbjAnswer("AnQuanCopy.TiKu.SbjTiJiaoAnswer", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
