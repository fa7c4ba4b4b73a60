/*
 * Builds device descriptions from android.os.Build fields alone, so both results need no Context
 * and are the same on every call.
 */
package com.zalronix.anquantiku.statistics;

import android.os.Build;

/**
 * Describes the device for usage events.
 */
public class DeviceInfo {

    /** Brand and model, e.g. "google-Pixel 7". */
    public static String getDeviceId() {
        return Build.BRAND + "-" + Build.MODEL;
    }

    /** Brand, model and SDK level, e.g. "google Pixel 7 SDK 35". */
    public static String getInfo() {
        return Build.BRAND + " " + Build.MODEL + " SDK " + Build.VERSION.SDK_INT;
    }
}
