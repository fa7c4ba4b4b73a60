/*
 * Implements PayContract.PayService by requesting the pay parameters for one order id from
 * GetWeiXinParam. The session key and group id, the order id, AppId 2097 and a TimeStamp are
 * serialized with toEncryptedString. The service call takes only the method, version "2" and req.
 * The ZYWeiXinPayParms result is delivered to the ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ZYWeiXinPayParms;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.view.PayContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeiXinPayApi implements PayContract.PayService {
    @Override
    public void getWeiXinPayParams(String orderId, final ResultCallback<ZYWeiXinPayParms> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("OrderId", orderId);
        requestParams.put("AppId", 2097);
        // This TimeStamp inside req is the only time value sent, since getWeiXinParam takes no
        // separate timestamp argument.
        requestParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String req = requestParams.toEncryptedString(requestParams);
        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService2.class)
                .getWeiXinParam("AnQuanCopy.UserInfoApi.GetWeiXinParam", "2", req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
