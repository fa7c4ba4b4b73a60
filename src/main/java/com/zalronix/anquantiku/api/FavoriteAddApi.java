/*
 * Adds an item to the signed-in user's favorites. The caller's FenLei, RelationId and TableType
 * are sent together with session credentials and a fixed AppId, serialized by buildParamString,
 * through ApiService2.addFavorite. The outcome is returned as a ZYAddressDelete to the caller's
 * ResultCallback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.favorite.FavoriteListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteAddApi implements FavoriteListener {
    //    收藏添加
    @Override
    public void addFavorite(String FenLei, String RelationId, String TableType, ResultCallback<ZYAddressDelete> resultListener) {
        // All three caller values are Strings and are put unchanged; the user comes from
        // UserSession rather than from the arguments.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("FenLei", FenLei);
        params.put("RelationId", RelationId);
        params.put("TableType", TableType);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The endpoint string is in the Product group, unlike the UserInfoApi endpoints nearby.
        // The subscription runs on an IO thread and results arrive on the main thread.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .addFavorite("AnQuanCopy.Product.AddShouCang", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
