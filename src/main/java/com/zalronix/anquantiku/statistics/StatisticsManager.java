/*
 * Sends each event's toString text to the Android info log under the tag Statistics.
 */
package com.zalronix.anquantiku.statistics;

import android.util.Log;

/**
 * Records usage events. The app has no statistics server, so the log is the record.
 */
public class StatisticsManager {

    /**
     * A null event throws NullPointerException.
     */
    public static void report(StatisticsEvent event) {
        Log.i("Statistics", event.toString());
    }
}
