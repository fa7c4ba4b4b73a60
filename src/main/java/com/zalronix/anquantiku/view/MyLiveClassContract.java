/*
 * Declares one fetch of live classes for an examId, answered as ZYMyLiveClassBean through a
 * ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYMyLiveClassBean;

/** The user's own live classes (implemented by api/MyLiveClassApi). */
public interface MyLiveClassContract {
    interface Model {
        void getMyLiveClasses(String examId, ResultCallback<ZYMyLiveClassBean> resultCallback);
    }
}
