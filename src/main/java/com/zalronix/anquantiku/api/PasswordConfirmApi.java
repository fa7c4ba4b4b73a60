package com.zalronix.anquantiku.api;

import a.a.a.b.a_2;
import a.a.m.b_2;
import com.zalronix.anquantiku.common.ApiService2;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.http.ApiClient;
import com.zalronix.anquantiku.http.RequestParams;
import com.zalronix.anquantiku.http.ResponseObserver;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.view.passwordconfirm.PasswordConfirmListener;

public class PasswordConfirmApi implements PasswordConfirmListener {
    //    确认原密码
    @Override
    public void confirmPassword(String Password, ResultCallback<ZYAddressDelete> resultListener) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Password", Password);
        params.put("AppId", 2097);
        String paramstr = params.buildParamString(params);
        // The result bean is ZYAddressDelete, shared with the address and favorite calls.
        ApiClient.getInstance("https://api.exam-app.example/api/").create(ApiService2.class)
                .confirmPassword("AnQuanCopy.UserInfoApi.ConfirmThePassword", "2", String.valueOf(System.currentTimeMillis()), paramstr)
                .a(a_2.a())
                .c(b_2.d())
                .f(new ResponseObserver<>(resultListener));
    }
}
