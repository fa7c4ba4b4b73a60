/*
 * Loads the user's ZYMessageList as the MessageListContract model. The body holds only the session
 * group id, auth key and fixed AppId, built with serialize. It goes to ApiService2.getMessageList
 * on the io scheduler, and the callback runs on the main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYMessageList;
import com.zalronix.anquantiku.view.MessageListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListApi implements MessageListContract.Model {
    /**
     * Shares the getMessageList interface method with MessageApi.getNewsData but names a different
     * remote method and sends no WeiZhi key.
     */
    @Override
    public void getMessageList(ResultCallback<ZYMessageList> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getMessageList("AnQuanCopy.UserInfoApi.GetXiaoXiList", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
