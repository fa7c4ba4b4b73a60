/*
 * Two unrelated calls share this service: checkAppUpdate asks by app id and answers with
 * ZYUpdateVersion, while insertCoupon takes no input and reports only through an EmptyBean
 * callback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYUpdateVersion;

/** App update check and coupon grant (implemented by api/AppApi). */
public interface UpdateContract {
    interface UpdateService {
        void checkAppUpdate(String appId, ResultCallback<ZYUpdateVersion> callback);
        void insertCoupon(ResultCallback<EmptyBean> callback);
    }
}
