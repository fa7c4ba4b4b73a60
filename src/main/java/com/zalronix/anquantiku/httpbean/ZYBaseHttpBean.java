/*
 * Base class of every answer bean here, so a screen reads Result, ErrMsg and Message the same way
 * whatever the answer.
 */
package com.zalronix.anquantiku.httpbean;

/** Common head of every server answer: Result ("true" on success), ErrMsg and Message. */
public class ZYBaseHttpBean {
    /**
     * Compared as text, as in MySign's TextUtils.equals("true", ...), so null or any other value
     * counts as not true.
     */
    private String Result;
    private String ErrMsg;
    private String Message;

    public String getResult() {
        return Result;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMessage() {
        return Message;
    }
}
