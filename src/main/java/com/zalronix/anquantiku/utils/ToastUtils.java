/*
 * Shows short toasts through the ZYApplicationLike instance, so any caller can toast without
 * holding a Context.
 */
package com.zalronix.anquantiku.utils;

import android.widget.Toast;

import com.zalronix.anquantiku.golbal.ZYApplicationLike;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(ZYApplicationLike.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
