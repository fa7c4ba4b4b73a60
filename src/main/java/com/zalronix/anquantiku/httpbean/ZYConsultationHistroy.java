/*
 * Reading-history answer: Data lists DataBean items holding the item's TableId, title and AddTime,
 * all kept as Strings.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the news reading history (ConsultationHistoryApi.getConsultationHistory). */
public class ZYConsultationHistroy extends ZYBaseHttpBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /** One news item read. */
    public static class DataBean {
        private String TableId;
        private String Title;
        /**
         * Kept as the String the answer sent; this class does no date parsing, so sorting by time
         * needs parsing first.
         */
        private String AddTime;

        public String getTableId() {
            return TableId;
        }

        public String getTitle() {
            return Title;
        }

        public String getAddTime() {
            return AddTime;
        }
    }
}
