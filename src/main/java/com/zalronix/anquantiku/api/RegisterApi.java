/*
 * Handles account creation and password reset by phone number. Both methods put the phone,
 * verification code and password into RequestParams, sign them with signJson, and post through
 * ApiClientV2 using ApiService2.register. They differ only in the extra registration fields and
 * the method string. No session keys are sent, so neither call reads UserSession, and both deliver
 * ZYRegisterBean on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYRegisterBean;
import com.zalronix.anquantiku.view.RegisterContract.FindPassWordService;
import com.zalronix.anquantiku.view.RegisterContract.RegisterService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterApi implements RegisterService, FindPassWordService {
    /**
     * Sends AnQuanCopy.Product.Register with the code under JiaoYanMa. LoginTypeId, Modal,
     * OpenType, OpenId and QuDaoBao are forwarded unchanged as strings, so every caller must
     * supply all eight string arguments.
     */
    @Override
    public void register(String phone, String code, String password, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao, ResultCallback<ZYRegisterBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("QuDaoBao", QuDaoBao);
        params.put("JiaoYanMa", code);
        params.put("PassWord", password);
        params.put("LoginTypeId", LoginTypeId);
        params.put("Modal", Modal);
        params.put("OpenType", OpenType);
        params.put("OpenId", OpenId);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .register("AnQuanCopy.Product.Register", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Reuses the register call of ApiService2, so only the method string
     * AnQuanCopy.Product.FindPassWord separates a reset from a registration. password is sent as
     * the account's new PassWord.
     */
    @Override
    public void findPassWord(String phone, String code, String password, ResultCallback<ZYRegisterBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("JiaoYanMa", code);
        params.put("PassWord", password);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .register("AnQuanCopy.Product.FindPassWord", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
