/*
 * Serves the information screen with two calls. getInformationCarousel requests carousel items for
 * a position value supplied by the caller. clickAd reports a click on an item identified by a
 * table id. Both put their fields plus the fixed AppId into RequestParams, sign them with signV2,
 * and call ApiService2 with version "2" and a millisecond timestamp. Requests run on the io
 * scheduler, and the typed result reaches the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;
import com.zalronix.anquantiku.view.InformationContract.InformationService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationApi implements InformationService {
    @Override
    public void getInformationCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> callback) {
        RequestParams params = new RequestParams();
        // Only the position and AppId are signed; no session fields are included, so the carousel
        // request does not depend on the logged-in user.
        params.put("WeiZhi", weiZhi);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getZiXunLunBo("AnQuanCopy.TiKuV2.GetZiXunLunBo", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYInformationCarousel>(callback));
    }

    @Override
    public void clickAd(String tableId, ResultCallback<EmptyBean> callback) {

        // Unlike the carousel request, the click report carries the session's user group id and
        // auth key along with the caller's TableId.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .adClick("Common.APP.AdClick", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<EmptyBean>(callback));
    }
}
