/*
 * Declares a single fetch of recordings for one exam id, with the ZYRecordingBean result passed to
 * the callback instead of returned.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYRecordingBean;

/** Live replays of an exam (implemented by api/RecordingApi). */
public interface RecordingContract {
    interface Model {
        void getRecordings(String examId, ResultCallback<ZYRecordingBean> resultCallback);
    }
}
