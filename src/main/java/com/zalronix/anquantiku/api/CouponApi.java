/*
 * Fetches the signed-in user's coupon list. Session credentials and a fixed AppId are serialized
 * with buildParamString and sent through ApiService2.getCouponList. The result goes to a
 * ResultCallback2 rather than the ResultCallback that the listener-based classes use. The class
 * implements no interface, so callers hold it directly.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.YouHuiQBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponApi  {

    /**
     * 优惠券，获取优惠券列表数据
     */
    public void requestCouponList(ResultCallback2<YouHuiQBean> resultCallback2) {
        // No caller filters are sent; the list depends only on the group id and auth key read from
        // UserSession at call time.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);

        // The endpoint string belongs to the KeChengV2 group rather than UserInfoApi, but the base
        // URL and ApiService2 are shared with the other classes. The result is delivered on the
        // main thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getCouponList("AnQuanCopy.KeChengV2.YouHuiJuanList", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultCallback2));
    }
}
