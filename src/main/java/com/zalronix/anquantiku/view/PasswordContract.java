/*
 * Groups two password operations that each report through a ResultCallback. Model changes a
 * password given the original one plus a new one typed twice. PasswordService sets a new password
 * from a phone number and its code.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSaveUserInfo;
import com.zalronix.anquantiku.httpbean.ZYZhaoHuiPassword;

/** Changing and resetting the password (implemented by api/PasswordApi, api/PasswordApi2). */
public interface PasswordContract {
    interface Model {
        void updatePassword(String originalPassword, String newPassword, String confirmPassword, ResultCallback<ZYSaveUserInfo> resultCallback);
    }

    interface PasswordService {
        void changePassword(String mPhoneNumber, String mCode, String mPassword, ResultCallback<ZYZhaoHuiPassword> callback);
    }
}
