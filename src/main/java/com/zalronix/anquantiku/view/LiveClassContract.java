/*
 * Groups two separate interfaces, so an implementation can take one without the other.
 * LiveClassService fetches trial-class home data by examId and books a live class, while Model
 * fetches ZYLiveClass data.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.httpbean.ZYLiveClass;

/** Trial live classes, booking and live-class data (implemented by api/LiveClassApi, api/LiveClassApi2). */
public interface LiveClassContract {
    interface LiveClassService {
        void getTrialClassHome(String examId, ResultCallback<ZYFreeClassBean> callback);
        void reserveLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> callback);
    }

    /**
     * Takes no arguments; its only output comes through the callback.
     */
    interface Model {
        void getLiveClassData(ResultCallback<ZYLiveClass> resultCallback);
    }
}
