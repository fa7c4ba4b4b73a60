/*
 * Declares the read-status query for one message id; the answer arrives as ZYIsTranslate through
 * the callback, not as a return value.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYIsTranslate;

/** Read status of a message (implemented by api/ReadStatusApi). */
public interface ReadStatusContract {
    interface Model {
        void getReadStatus(String messageId, ResultCallback<ZYIsTranslate> resultCallback);
    }
}
