/*
 * Two ways to request an SMS verification code, both answered with ZYPhoneCodeBean: by phone and
 * type alone, or in the V2 form that also passes a subject id and a user id.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYPhoneCodeBean;

/** SMS verification codes (implemented by api/PhoneCodeApi). */
public interface PhoneCodeContract {
    interface PhoneCodeService {
        void sendVerificationCode(String phone, String type, ResultCallback<ZYPhoneCodeBean> callback);
    }

    interface PhoneCodeV2Service {
        void sendVerificationCodeWithSubject(String sbjId, String type, String phone, String userId, ResultCallback<ZYPhoneCodeBean> callback);
    }
}
