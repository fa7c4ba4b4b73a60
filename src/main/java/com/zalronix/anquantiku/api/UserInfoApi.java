/*
 * Fetches per-user data through ApiService2. getUserInfo loads the profile, getZiXunMessages loads
 * messages and getStudyInfo loads study statistics. Each method puts the session's user group id
 * and auth key and the fixed AppId, plus any extra field, into RequestParams. It signs them and
 * calls a server method with version "2" and a millisecond timestamp. Results are delivered on the
 * Android main thread after the request runs on the io scheduler.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.StudyInfoBean;
import com.zalronix.anquantiku.httpbean.ZYGetUserInfo;
import com.zalronix.anquantiku.httpbean.ZYMessageList;
import com.zalronix.anquantiku.view.UserInfoContract.UserInfoService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoApi implements UserInfoService {
    @Override
    public void getUserInfo(ResultCallback<ZYGetUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // Signs with sign, while the other two methods in this class use signV2.
        String sign = params.sign(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getUserInfo("AnQuanCopy.UserInfoApi.GetUserInfor", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYGetUserInfo>(callback));
    }

    @Override
    public void getZiXunMessages(ResultCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is always the string "10" here, unlike InformationApi, where the caller supplies
        // the position.
        params.put("WeiZhi", "10");
        params.put("AppId", 2097);
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getZiXunData("AnQuanCopy.Product.GetZiXunData", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<ZYMessageList>(callback));
    }

    @Override
    public void getStudyInfo(ResultCallback<StudyInfoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // Has the same three fields as getUserInfo but signs with signV2 and calls the
        // UserInfoApiV2 server method.
        String sign = params.signV2(params);
        long n = System.currentTimeMillis();
        ApiClient.create("https://api.example/api/").service(ApiService2.class)
                .getStudyInfo("AnQuanCopy.UserInfoApiV2.GetStudyInfor", "2", String.valueOf(n), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<StudyInfoBean>(callback));
    }
}
