/*
 * Holds the unread-message answer as a list of ResultDataBean items, each carrying one int count;
 * HomePresenter2 passes the whole bean to the page's showData.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the unread-message count (MessageCountApi.requestMessageCount). */
public class MsgCountBean extends ZYBaseHttpBean {
    private List<ResultDataBean> ResultDataX;

    public List<ResultDataBean> getResultDataX() {
        return ResultDataX;
    }

    /** Unread count of one message kind. */
    public static class ResultDataBean {
        /**
         * An int, so an item whose count is absent reads 0, the same as a real zero.
         */
        private int MessageNum;

        public int getMessageNum() {
            return MessageNum;
        }
    }
}
