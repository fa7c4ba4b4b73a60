/*
 * Deletes one saved shipping address by its TableId for the signed-in user. The id, session
 * credentials and a fixed AppId are serialized with buildParamString and posted through
 * ApiService2.deleteAddress. The outcome reaches the caller's ResultCallback on the main thread.
 * The class implements AddressRemoveListener, so it can stand in wherever that interface is
 * expected.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.addressremove.AddressRemoveListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteAddressApi  implements AddressRemoveListener {
    //    收货地址删除
    @Override
    public void deleteAddress( String TableId, ResultCallback<ZYAddressDelete> resultListener) {
        // TableId selects the record to remove and is sent as given; the user it belongs to is
        // taken from UserSession, not from the caller.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", TableId);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The request is asynchronous: it runs on the IO scheduler and resultListener is called on
        // the main thread after deleteAddress returns.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .deleteAddress("AnQuanCopy.UserInfoApi.DeleteAddress", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
