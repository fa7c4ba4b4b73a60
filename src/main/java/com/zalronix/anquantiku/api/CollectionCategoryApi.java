/*
 * Loads the categories below one directory for the signed-in user. The DirectoryId, the session's
 * group id and auth key, and a fixed AppId are serialized with buildParamString and sent through
 * ApiService2.getThirdLevelColumns. The parsed result reaches the caller's ResultCallback on the
 * main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYCollection;
import com.zalronix.anquantiku.view.collectioncategory.CollectionCategoryListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionCategoryApi  implements CollectionCategoryListener {
    //试卷三级栏目接口
    @Override
    public void getCollectionCategories(String DirectoryId, ResultCallback<ZYCollection> listener) {
        // DirectoryId is a String and is put exactly as given; no check is made for null or empty
        // values here.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("DirectoryId", DirectoryId);
        params.put("AppId", 2097);
        // The serialized string is the only request payload; the individual keys are not passed to
        // the service method.
        String paramstr = params.buildParamString(params);
        // The network call runs on an IO thread and listener is notified on the Android main
        // thread after this method has already returned.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getThirdLevelColumns("AnQuanCopy.UserInfoApi.SanJiLanMu", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(listener));

    }
}
