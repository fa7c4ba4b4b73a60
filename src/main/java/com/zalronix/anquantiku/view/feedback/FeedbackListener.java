/*
 * Declares sending one feedback text, ContentYiJian, with the ZYAddFeedBack outcome passed to the
 * listener.
 */
package com.zalronix.anquantiku.view.feedback;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddFeedBack;

/** Submits user feedback (implemented by api/FeedbackApi). */
public interface FeedbackListener {
    void submitFeedback(String ContentYiJian, ResultCallback<ZYAddFeedBack> resultListener);
}
