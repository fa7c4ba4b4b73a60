/*
 * Fetches the details of one information item. getInformationDetails puts the caller's table and
 * source ids, the session's user group id and the fixed AppId into RequestParams, signs them with
 * signV2, and calls ApiService2's ZiXunDetails method with version "2" and a millisecond
 * timestamp. The request is subscribed on the io scheduler, and the ZYInformationDetails result is
 * delivered on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYInformationDetails;
import com.zalronix.anquantiku.view.InformationDetailContract.InformationDetailService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationDetailApi implements InformationDetailService {
    @Override
    public void getInformationDetails(String tableId, String sourceId, ResultCallback<ZYInformationDetails> callback) {
        RequestParams params = new RequestParams();
        // Only the user group id is taken from the session; no auth key is put, unlike most other
        // calls in these classes.
        params.put("TableId", tableId);
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("SourceId", sourceId);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getZiXunDetails("AnQuanCopy.Product.ZiXunDetails", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYInformationDetails>(callback));
    }
}
