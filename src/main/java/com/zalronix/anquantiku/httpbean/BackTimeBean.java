/*
 * Data stays null when the answer carries no text, so check it before showing it.
 */
package com.zalronix.anquantiku.httpbean;

/** Answer to the exam countdown (ChapterPracticeApi.getBackTime): Data is the text shown. */
public class BackTimeBean extends ZYBaseHttpBean {
    private String Data;

    public String getData() {
        return Data;
    }
}
