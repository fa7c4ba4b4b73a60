/*
 * Provides three mock-exam ranking requests for one subject: the user's own rank, the full ranking
 * and share data. Each method builds the same five parameters (session credentials, AppId, an
 * EDirID of "6" and the caller's SubjectID) and serializes them with buildParamString. Only the
 * ApiService2 method, the endpoint string and the result type differ. The methods share no state
 * and can run in any order, each delivering to its own ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.AllModeRankBean;
import com.zalronix.anquantiku.httpbean.ModeShareBean;
import com.zalronix.anquantiku.httpbean.MyModeRankBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModeRankApi {

    /**
     * 我的模考排名接口
     *
     * @param SubjectID 科目ID
     */
    public void requestMyModeRank(String SubjectID, ResultCallback2<MyModeRankBean> resultCallback2) {
        // The group id and auth key are read from UserSession on every call, so a rank fetched
        // after switching users reflects the new user.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // EDirID is the String "6" in all three methods, so a change here has to be made in each
        // of them to keep them in step.
        params.put("EDirID", "6");
        params.put("SubjectID", SubjectID);
        String paramstr = params.buildParamString(params);
        // The request is subscribed on the IO scheduler and resultCallback2 receives the
        // MyModeRankBean on the main thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getMyModeRank("AnQuanCopy.TiKuV2.MoKaoOrder", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }

    /**
     * 全部模考排名接口
     *
     * @param SubjectID 科目ID
     */
    public void requestAllModeRank(String SubjectID, ResultCallback2<AllModeRankBean> resultCallback2) {
        // The payload is identical to requestMyModeRank; only the endpoint string and service
        // method below select the full ranking.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        params.put("EDirID", "6");
        params.put("SubjectID", SubjectID);
        String paramstr = params.buildParamString(params);


        // Results are delivered as an AllModeRankBean on the main thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getAllModeRank("AnQuanCopy.TiKuV2.MoKaoOrderAll", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }

    /**
     * 模考排名分享接口
     *
     * @param SubjectID 科目ID
     */
    public void requestModeShare(String SubjectID, ResultCallback2<ModeShareBean> resultCallback2) {
        // The same five parameters again, so for a SubjectID of "5" all three methods send
        // identical payloads and differ only in endpoint.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        params.put("EDirID", "6");
        params.put("SubjectID", SubjectID);
        String paramstr = params.buildParamString(params);


        // Results arrive as a ModeShareBean on the main thread after the call runs on an IO
        // thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getModeShare("AnQuanCopy.TiKuV2.Share", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }

}
