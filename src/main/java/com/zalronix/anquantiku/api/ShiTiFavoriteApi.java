/*
 * Adds and removes favorites for exam questions. addFavorite ties a question id to a paper and a
 * LanMuId, serializes with toEncryptedString and calls ShiTiShouCang through ApiClient.
 * deleteFavorite removes one entry by its ShouCangId, serializes with toParamString and calls
 * ShiTiShouCangDelete through ApiClientV2. Both read the group id and auth key from UserSession
 * when called, and both report to a ResultCallback2 on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.anquantiku.httpbean.ZYShiTiShouCangBean;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShiTiFavoriteApi {
    public void addFavorite(int paperId, int sbjId, int fenLei, int lanMuId, final ResultCallback2<ZYShiTiShouCangBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("FenLei", fenLei);
        // The question id sbjId goes out as RelationId, and TableType is fixed to "TExamSubjects".
        requestParams.put("RelationId", sbjId);
        requestParams.put("TableType", "TExamSubjects");
        requestParams.put("PaperId", paperId);
        requestParams.put("LanMuId", lanMuId);
        requestParams.put("AppId", 2097);
        String req = requestParams.toEncryptedString(requestParams);

        ApiClient.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .shiTiShouCang("AnQuanCopy.TiKu.ShiTiShouCang", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }

    /**
     * Takes the id of the favorite entry itself, not the question or paper id that addFavorite
     * sends.
     */
    public void deleteFavorite(int shouCangId, final ResultCallback2<ZYDeleteShiTiShouCangBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ShouCangId", shouCangId);
        requestParams.put("AppId", 2097);
        String req = requestParams.toParamString();

        // Built through ApiClientV2, although addFavorite uses ApiClient with the same base URL
        // and the same ApiService interface.
        ApiClientV2.forBaseUrl("https://api.example/api/")
                .createService(ApiService.class)
                .shiTiShouCangDelete("AnQuanCopy.TiKu.ShiTiShouCangDelete", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver(callback));
    }
}
