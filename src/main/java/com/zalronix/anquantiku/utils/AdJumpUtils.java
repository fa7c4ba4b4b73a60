/*
 * Starts ACTION_VIEW intents for the agreement pages and for arbitrary urls. All of them go
 * through open, which adapts to non-Activity contexts and only logs when no app can handle the
 * intent. Separately, getDeviceId reads ANDROID_ID.
 */
package com.zalronix.anquantiku.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens web pages (ads, the agreements) and gives the device id.
 */
public class AdJumpUtils {

    /**
     * Base for the agreement pages; user.html and privacy.html are appended to it.
     */
    private static final String AGREEMENT_URL = "https://api.example/agreement/";

    /** The ANDROID_ID, or "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes "" so callers can concatenate or compare the id without a null check.
        return id == null ? "" : id;
    }

    public static void openUserAgreement(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AGREEMENT_URL + "user.html")));
    }

    public static void openPrivacyPolicy(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AGREEMENT_URL + "privacy.html")));
    }

    /** Opens url, with the title and id as the extras "title" and "id"; an empty url does nothing. */
    public static void jump(Context context, String title, String url, String id) {
        // isEmpty is true for null as well as "", so both return without starting anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        open(context, intent);
    }

    private static void open(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from an Application or Service context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app can view the uri, a warning is logged and the call returns
            // normally.
            Log.w("AdJumpUtils", "nothing can open " + intent.getData(), e);
        }
    }
}
