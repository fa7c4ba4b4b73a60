/*
 * Fetches the user's consultation record list. getConsultationHistory puts the session's user
 * group id and auth key plus the fixed AppId into RequestParams, signs them with sign(params), and
 * passes the signature, version "2" and a millisecond timestamp to ApiService2's record-list
 * method. The request is subscribed on the io scheduler, and the ZYConsultationHistroy result is
 * delivered to the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYConsultationHistroy;
import com.zalronix.anquantiku.view.ConsultationHistoryContract.ConsultationHistoryService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultationHistoryApi implements ConsultationHistoryService {
    @Override
    public void getConsultationHistory(ResultCallback<ZYConsultationHistroy> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // Uses sign, as CityApi and getUserInfo do, not signV2; the two calls are kept distinct
        // per endpoint.
        String sign = params.sign(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getZiXunRecordList("AnQuanCopy.UserInfoApi.GetZiXunRecordList", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYConsultationHistroy>(callback));
    }
}
