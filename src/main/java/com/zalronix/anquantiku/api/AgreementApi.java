/*
 * Sends two agreement requests for the signed-in user through ApiService.requestAgreement; the
 * methods differ only in the remote method name string they pass. Each reads the group id and auth
 * key from UserSession at call time, so a session change takes effect on the next call. The
 * params, with the fixed AppId, become a body string via RequestParams.build, and a
 * ResponseObserver wrapping the caller's callback is subscribed. The request runs on the RxJava io
 * scheduler and the callback is invoked on the Android main thread, so it may touch views.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.AgreementBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementApi {
    /**
     * Returns at once; the outcome reaches resultCallback2 later, never as a return value, and
     * nothing here keeps a handle to cancel the request.
     */
    public void getAgreementStatus(ResultCallback2<AgreementBean> resultCallback2) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String body = requestParams.build();
        ApiClient.getClient("https://service.example/api/").create(ApiService.class).requestAgreement("Common.Users.GetIsAgreeApp", "1", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback2));
    }

    /**
     * Same body and route as getAgreementStatus; only the remote method name differs.
     */
    public void getAgreement(ResultCallback2<AgreementBean> resultCallback2) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String body = requestParams.build();
        ApiClient.getClient("https://service.example/api/").create(ApiService.class).requestAgreement("Common.Users.AgreementApp", "1", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback2));
    }
}
