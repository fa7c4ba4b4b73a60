/*
 * Fetches payment info for one order as the AlipayInfoContract model. The order id joins the
 * session's group id and auth key and the fixed AppId in a RequestParams body, which is posted
 * through ApiService2.getAliPayInfo. The request runs on the io scheduler, and ResponseObserver
 * hands its outcome to the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYOrderPayAliInfo;
import com.zalronix.anquantiku.view.AlipayInfoContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlipayInfoApi implements AlipayInfoContract.Model {
    /**
     * orderId is put into the body as given; this method makes no check for null or empty ids.
     */
    @Override
    public void getAliPayInfo(String orderId, ResultCallback<ZYOrderPayAliInfo> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("OrderId", orderId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getAliPayInfo("AnQuanCopy.UserInfoApi.GetAliPayKeyString", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
