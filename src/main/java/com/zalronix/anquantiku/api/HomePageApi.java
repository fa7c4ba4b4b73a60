/*
 * Loads the home page payload, a ZYHomePage, from the server's GetDefaultGuangGao method through
 * ApiService2. It signs the parameters with signV2, sends them with version "2" and a millisecond
 * timestamp, and delivers the result to the callback on the Android main thread after the request
 * runs on the io scheduler.
 */
package com.zalronix.anquantiku.api;

import android.content.Context;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYHomePage;
import com.zalronix.anquantiku.view.HomePageContract.HomePageService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePageApi implements HomePageService {
    @Override
    public void getHomePage(Context context, ResultCallback<ZYHomePage> callback) {
        // No user group id or auth key is put here, so this request does not depend on UserSession
        // state.
        RequestParams params = new RequestParams();
        params.put("", "");
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getDefaultGuangGao("AnQuanCopy.TiKu.GetDefaultGuangGao", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYHomePage>(callback));
    }
}
