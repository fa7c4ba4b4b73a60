/*
 * Exam-record answer: Data lists DataBean items holding a paper name, the time it was done and its
 * score.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the exam records (CollectionApi.getHistoricalTests). */
public class ZYHistoricalTest extends ZYBaseHttpBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /** One paper done: its name, when and the score. */
    public static class DataBean {
        private String PaperName;
        private String AddTime;
        /**
         * A String, so adding or comparing scores needs parsing first, and a non-numeric value
         * would fail to parse.
         */
        private String Score;

        public String getPaperName() {
            return PaperName;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getScore() {
            return Score;
        }
    }
}
