/*
 * Writes debug-level log lines; log turns any object, null included, into text through
 * String.valueOf.
 */
package com.zalronix.anquantiku.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
