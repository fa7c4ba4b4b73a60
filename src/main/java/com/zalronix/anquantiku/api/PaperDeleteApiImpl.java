/*
 * Implements the delete-paper contract's model by deleting one app paper by id through the
 * question API service. The group id, auth key, paper id and AppId are serialized with build(),
 * then sent with a method name, the constant "2" and a millisecond timestamp. The result reaches
 * the callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.QuestionApiService;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.HttpObserver;
import com.zalronix.anquantiku.http.ParamsBuilder;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.http.RetrofitManager;
import com.zalronix.anquantiku.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.anquantiku.view.DeletePaperContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperDeleteApiImpl implements DeletePaperContract.Model {

    @Override
    public void deleteAppPaper(int paperId, ResultCallback<ZYDeleteAppPaperBean> callback) {
        ParamsBuilder builder = new ParamsBuilder();
        builder.put("UserGroupId", UserSession.getUserGroupId());
        builder.put("UserAuthKey", UserSession.getUserAuthKey());
        builder.put("PaperId", paperId);
        builder.put("AppId", 2097);
        // build() is used here, as in the other question-service calls shown, rather than
        // encode(builder).
        String data = builder.build();
        long s = System.currentTimeMillis();
        RetrofitManager.getInstance("https://api.example/api/")
                .create(QuestionApiService.class)
                .deleteAppPaper("AnQuanCopy.TiKu.DeleteAppPaper", "2", s + "", data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

}
