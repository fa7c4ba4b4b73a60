/*
 * Declares one check of the given Password, whose outcome comes back as ZYAddressDelete through
 * the listener callback.
 */
package com.zalronix.anquantiku.view.passwordconfirm;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Confirms the current password (implemented by api/PasswordConfirmApi). */
public interface PasswordConfirmListener {
    void confirmPassword(String Password, ResultCallback<ZYAddressDelete> resultListener);
}
