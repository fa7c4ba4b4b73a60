/*
 * Declares four message calls through ResultCallbacks: getNewsData answers ZYMessageList, both
 * notice lists answer MessageNewListBean, and markMessageRead answers an EmptyBean for a tableId.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.MessageNewListBean;
import com.zalronix.anquantiku.httpbean.ZYMessageList;

/** News and notice messages (implemented by api/MessageApi). */
public interface MessageContract {
    interface Model {
        void getNewsData(ResultCallback<ZYMessageList> resultCallback);
        /**
         * The paged form; getAllNoticeList takes the same typeId without pageIndex or pageSize.
         */
        void getNoticeList(int typeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> resultCallback);
        void markMessageRead(String tableId, ResultCallback<EmptyBean> resultCallback);
        void getAllNoticeList(int typeId, ResultCallback<MessageNewListBean> resultCallback);
    }
}
