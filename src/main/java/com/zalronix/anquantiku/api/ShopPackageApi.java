/*
 * Handles a package's purchase details and claiming a free package, as the ShopPackageContract
 * model. Both methods send the same four keys: session group id, auth key, PackageId and the fixed
 * AppId. Each posts through ApiClientV2 with ApiService2 on the io scheduler and calls back on the
 * main thread. The two differ only in the interface method and the remote method name.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYPayBean;
import com.zalronix.anquantiku.view.ShopPackageContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopPackageApi implements ShopPackageContract.Model {
    /**
     * Resolves to a ZYPayBean for packageId, using a remote method in the Common namespace rather
     * than the AnQuanCopy one used by insertFreePackage.
     */
    @Override
    public void getShopDetails(String packageId, ResultCallback<ZYPayBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("PackageId", packageId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).getShopDetails("Common.KeCheng.GetShopDetails", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * Its callback is typed with EmptyBean, so callers can only tell success from failure. Each
     * call sends a new request, and repeated taps are not filtered here.
     */
    @Override
    public void insertFreePackage(String packageId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("PackageId", packageId);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClientV2.getClient("https://service.example/api/").create(ApiService2.class).insertFreePackage("AnQuanCopy.KeChengV2.InsertLingYuanTaoCan", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
