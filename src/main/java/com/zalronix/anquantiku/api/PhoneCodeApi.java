/*
 * Asks the server to send a verification code to a phone number. Both methods put Mobile, Type and
 * AppId into RequestParams with no session keys and sign them with signJson. They then post
 * AnQuanCopy.Product.GetJiaoYanMa through ApiClientV2, and the reply reaches the callback as
 * ZYPhoneCodeBean on the Android main thread.
 */
package com.zalronix.anquantiku.api;

import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.http.ApiClientV2;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYPhoneCodeBean;
import com.zalronix.anquantiku.view.PhoneCodeContract.PhoneCodeService;
import com.zalronix.anquantiku.view.PhoneCodeContract.PhoneCodeV2Service;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneCodeApi implements PhoneCodeService, PhoneCodeV2Service {
    /**
     * phone and type are forwarded unchanged as Mobile and Type, with no format or null check
     * before signing.
     */
    @Override
    public void sendVerificationCode(String phone, String type, ResultCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("Type", type);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getJiaoYanMa("AnQuanCopy.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }

    /**
     * Builds the same Mobile, Type and AppId request and method string as sendVerificationCode, so
     * both entry points reach the server identically. Note the argument order here: type comes
     * before phone.
     */
    @Override
    public void sendVerificationCodeWithSubject(String sbjId, String type, String phone, String userId, ResultCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("Type", type);
        params.put("AppId", 2097);
        String req = params.signJson(params);
        ApiClientV2.baseUrl("https://api.quizapp.example/api/")
                .create(ApiService2.class)
                .getJiaoYanMa("AnQuanCopy.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<>(callback));
    }
}
