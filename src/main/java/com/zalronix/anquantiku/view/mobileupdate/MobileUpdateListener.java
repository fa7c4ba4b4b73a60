/*
 * Declares changing the mobile number given the Mobile string and its Code, with the outcome
 * answered as ZYAddFeedBack through the listener.
 */
package com.zalronix.anquantiku.view.mobileupdate;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddFeedBack;

/** Changes the user's mobile number (implemented by api/MobileUpdateApi). */
public interface MobileUpdateListener {
    void updateMobile(String Code, String Mobile, ResultCallback<ZYAddFeedBack> resultListener);
}
