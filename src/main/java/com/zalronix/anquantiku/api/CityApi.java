/*
 * Loads city data for the current user. getCity puts the session's user group id, auth key and the
 * fixed AppId into RequestParams, signs them with sign(params), and calls ApiService2's city-data
 * method with version "2" and a millisecond timestamp. The request runs on the io scheduler, and
 * the ZYGetCity result reaches the callback on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetCity;
import com.zalronix.anquantiku.view.CityContract.CityService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityApi implements CityService {
    @Override
    public void getCity(ResultCallback<ZYGetCity> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // Signs with sign, not the signV2 used by AddressListApi, even though both methods put the
        // same three fields.
        String sign = params.sign(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getCityData("AnQuanCopy.UserInfoApi.GetCityData", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYGetCity>(callback));
    }
}
