/*
 * Requests the signed-in user's saved news items. Only the session's group id and auth key and a
 * fixed AppId are sent, and there are no caller filters. Unlike most classes here, it serializes
 * them with buildBasicParamString before calling ApiService2.getConsultationFavorites. The
 * ZYConsultation result goes to the caller's callback on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYConsultation;
import com.zalronix.anquantiku.view.consultation.ConsultationListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultationFavoriteApi implements ConsultationListener {
    //    资讯收藏列表
    @Override
    public void getConsultationFavorites(ResultCallback<ZYConsultation> resultListener) {
        // The request carries only session credentials and AppId, so its scope depends entirely on
        // the user held in UserSession.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // buildBasicParamString is used here instead of the buildParamString used by most classes
        // in this package; the two builders are separate methods on RequestParams.
        String paramstr = params.buildBasicParamString(params);
        // Results are observed on the main thread while the call itself is subscribed on the IO
        // scheduler.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .getConsultationFavorites("AnQuanCopy.UserInfoApi.ZiXunShouCang", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(resultListener));
    }
}
