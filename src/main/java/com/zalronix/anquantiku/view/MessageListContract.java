/*
 * Declares a parameterless fetch answering with ZYMessageList, the same bean MessageContract's
 * getNewsData returns.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYMessageList;

/** The user's message list (implemented by api/MessageListApi). */
public interface MessageListContract {
    interface Model {
        void getMessageList(ResultCallback<ZYMessageList> resultCallback);
    }
}
