/*
 * Three account calls, all answered with ZYZhaoHuiPassword: sending a code to a mobile number with
 * a numeric type, a user-id check that takes no input, and deletion given the mobile number and
 * its code.
 */
package com.zalronix.anquantiku.view.passwordrecovery;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYZhaoHuiPassword;

/** SMS code, user-id check and account deletion (implemented by api/PasswordRecoveryApi). */
public interface PasswordRecoveryListener {
    void sendSmsCode(int type, String mobile, ResultCallback<ZYZhaoHuiPassword> resultListener);
    void checkUserId(ResultCallback<ZYZhaoHuiPassword> resultListener);
    void deleteUser(String code, String mobile, ResultCallback<ZYZhaoHuiPassword> resultListener);
}
