/*
 * One paper row with the id and TiShu as ints, which read 0 when absent, and the name as text.
 */
package com.zalronix.anquantiku.httpbean;

/** One paper row of the past-years list (PaperListBean). */
public class PaperListInfo {
    private int PaperId;
    private String PaperName;
    private int TiShu;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getTiShu() {
        return TiShu;
    }
}
