/*
 * Decodes four escaped HTML entities in chat messages.
 */
package com.zalronix.anquantiku.customview.EmotionKeyBoard;

/**
 * Text helpers for chat messages.
 */
public class EmotionUtils {

    /** Turns the HTML entities the chat escapes back into characters; null becomes "". */
    public static String formatMessage(String message) {
        if (message == null) {
            return "";
        }
        // &amp; goes last, so "&amp;lt;" becomes "&lt;" and not "<".
        return message.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&");
    }
}
