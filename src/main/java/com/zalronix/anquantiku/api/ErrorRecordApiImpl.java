/*
 * Implements the delete-error-record contract's model by deleting one record on the server. It
 * adds the session's group id and auth key, the record id, the table name and AppId to the
 * builder, encodes them, and sends the result with a millisecond timestamp; HttpObserver hands the
 * outcome to the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.DeleteErrorRecordContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorRecordApiImpl implements DeleteErrorRecordContract.Model {

    @Override
    public void deleteErrorRecord(String id, String tableName, ResultCallback<ZYAddressDelete> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        // The id parameter travels under the key RId and tableName under TableName, both passed
        // through unchanged.
        builder.put("RId", id);
        builder.put("TableName", tableName);
        builder.put("AppId", 2097);
        String data = builder.encode(builder);
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/").create(ApiService.class).deleteErrorRecord("AnQuanCopy.UserInfoApi.DeleteErrorRecord", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

}
