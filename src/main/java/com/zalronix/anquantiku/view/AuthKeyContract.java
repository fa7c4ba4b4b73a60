/*
 * Declares a request keyed by a uid and an int type whose ZYSmsBean answer arrives through a
 * ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSmsBean;

/** Auth-key request (implemented by api/AuthKeyApi). */
public interface AuthKeyContract {
    interface AuthKeyService {
        void requestAuthKey(String uid, int type, ResultCallback<ZYSmsBean> callback);
    }
}
