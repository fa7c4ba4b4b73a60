/*
 * Updates the signed-in user's profile. saveUserInfo sends the editable text fields as signed
 * parameters, and uploadHeadImage sends a Base64 image as a multipart map. Both sign the session
 * keys with signJson and send through ApiClient, delivering the parsed bean to the callback on the
 * Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.MapBuilder;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSaveImageBean;
import com.zalronix.anquantiku.httpbean.ZYSaveUserInfo;
import com.zalronix.anquantiku.view.UserInfoContract.UserInfoService;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoApi2 implements UserInfoService {
    /**
     * Posts AnQuanCopy.UserInfoApi.EditUserInfo. workNianxian is sent under WorkNianXian with a
     * capital X, and every field goes out as a string exactly as given, including null or empty
     * values.
     */
    @Override
    public void saveUserInfo(String nickName, String xueLi, String sex, String workNianxian, ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("NickName", nickName);
        params.put("XueLi", xueLi);
        params.put("Sex", sex);
        params.put("WorkNianXian", workNianxian);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .editUserInfo("AnQuanCopy.UserInfoApi.EditUserInfo", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Here uploadImage takes a single map of request parts, so the method string, version and
     * timestamp travel as parts rather than as separate arguments.
     */
    @Override
    public void uploadHeadImage(String base64, ResultCallback<ZYSaveImageBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 2097);
        // The signature covers only the session keys and AppId; the image itself stays outside
        // req.
        String req = params.signJson(params);
        // MapBuilder turns each string into a RequestBody part. UImg carries the whole Base64 text
        // as one part, so request size grows with the image.
        Map<String, RequestBody> map = MapBuilder.builder()
                .add("method", "AnQuanCopy.UserInfoApi.SaveUserHeadImage")
                .add("v", "2")
                .add("timestamp", String.valueOf(System.currentTimeMillis()))
                .add("UImg", base64)
                .add("req", req)
                .build();
        ApiClient.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .uploadImage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
