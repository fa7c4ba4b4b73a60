/*
 * Serves the message screens as the MessageContract model. It fetches a news list, a paged notice
 * list and an unpaged notice list, and marks one message read. Every method reads the session
 * group id and auth key at call time, builds the body with RequestParams.serialize, and posts
 * through ApiClient with ApiService2. Results reach the callback on the main thread via
 * ResponseObserver. getNoticeList and getAllNoticeList call the same remote method and differ only
 * in their paging keys.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.MessageNewListBean;
import com.zalronix.anquantiku.httpbean.ZYMessageList;
import com.zalronix.anquantiku.view.MessageContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageApi implements MessageContract.Model {
    /**
     * Uses ApiService2.getMessageList, the same interface method as MessageListApi, but with a
     * different remote method name string. WeiZhi is fixed at the string "10".
     */
    @Override
    public void getNewsData(ResultCallback<ZYMessageList> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("WeiZhi", "10");
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getMessageList("AnQuanCopy.Product.GetZiXunData", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * pageIndex and pageSize are passed through unchecked, so the server alone decides what zero
     * or negative values return. Objects is always the string "0".
     */
    @Override
    public void getNoticeList(int typeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("Objects", "0");
        requestParams.put("PageIndex", pageIndex);
        requestParams.put("XiaoXiTypeId", typeId);
        requestParams.put("PageSize", pageSize);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getNoticeList("AnQuanCopy.ProductV2.GetAppNoticeList", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * The body carries only the session fields and TableId, with no AppId key, unlike the other
     * three methods in this class.
     */
    @Override
    public void markMessageRead(String tableId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("TableId", tableId);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).markMessageRead("AnQuanCopy.ProductV2.GetInsertMessAge", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }

    /**
     * getAllNoticeList(3, cb) sends the same keys as getNoticeList(3, 1, 10, cb) plus All set to
     * "1". PageIndex and PageSize are fixed ints, so callers cannot page this request.
     */
    @Override
    public void getAllNoticeList(int typeId, ResultCallback<MessageNewListBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("Objects", "0");
        requestParams.put("PageIndex", 1);
        requestParams.put("XiaoXiTypeId", typeId);
        requestParams.put("All", "1");
        requestParams.put("PageSize", 10);
        requestParams.put("AppId", 2097);
        String body = requestParams.serialize(requestParams);
        ApiClient.getClient("https://service.example/api/").create(ApiService2.class).getNoticeList("AnQuanCopy.ProductV2.GetAppNoticeList", "2", String.valueOf(System.currentTimeMillis()), body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver(resultCallback));
    }
}
