/*
 * Wraps the past-years answer as a list of DataBean, each holding paper rows and year numbers.
 * PaperListPresenter hands it to the screen on success and on error alike.
 */
package com.zalronix.anquantiku.httpbean;

import java.util.List;

/** Answer to the past-years paper list (HistoricalExamApi.getHistoricalExams). */
public class PaperListBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /** Papers of the asked year and the years there are (0 recommended, 1 earlier). */
    public static class DataBean {
        private List<PaperListInfo> PaperList;
        /**
         * Boxed Integer items, so auto-unboxing an entry that is null throws NullPointerException.
         */
        private List<Integer> Year;

        public List<PaperListInfo> getPaperList() {
            return PaperList;
        }

        public List<Integer> getYear() {
            return Year;
        }
    }
}
