/*
 * Paper-lookup answer holding one DataBean with the found paper's id. PaperPresenter hands it to
 * the view on error too, so check Result before reading Data.
 */
package com.zalronix.anquantiku.httpbean;

/** Answer to a chapter or smart paper (ChapterPaperApi, KaoDianPaperApi). */
public class ZYKaoDianPaperBean extends ZYBaseHttpBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /** The paper found. */
    public static class DataBean {
        /**
         * A String here, unlike the int PaperId of PaperListInfo.
         */
        private String PaperId;

        public String getPaperId() {
            return PaperId;
        }
    }
}
