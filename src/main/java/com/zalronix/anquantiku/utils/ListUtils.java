/*
 * Collects stateless helpers that the screens call directly. Image loading shares one OkHttpClient
 * and a main-thread Handler: the download runs on OkHttp threads and only the decoded bitmap is
 * posted back. Both live-time methods read times through parse. An unreadable time makes
 * formatLiveTime fall back to the raw text and getLiveStatus return -1.
 */
package com.zalronix.anquantiku.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.anquantiku.activity.ZYLoginActivity;
import com.zalronix.anquantiku.common.UserSession;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Small helpers shared by the screens: list checks, login check, image loading, live times.
 */
public class ListUtils {

    /**
     * Minutes only; parse reads from the start of the text and ignores anything after the minutes,
     * such as seconds.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        // The stand-in refresh layout pulls to refresh as it is; there is nothing to set.
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** True when logged in; otherwise opens the login screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (UserSession.isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(context, ZYLoginActivity.class);
        // An Application context needs NEW_TASK to start the login screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** Downloads the image in the background and shows it; on any failure the view is left as it is. */
    public static void loadImage(Context context, final ImageView imageView, String url) {
        // HttpUrl.parse gives null for text that isn't an http or https url, so bad urls and null
        // both return without a request.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path; decodeStream gives null for
                // undecodable data, which leaves the view unchanged.
                try (ResponseBody body = response.body()) {
                    final Bitmap bitmap = response.isSuccessful() && body != null
                            ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        // onResponse runs on an OkHttp thread, and views may only be changed on
                        // the main thread.
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }
        });
    }

    /** "2024-06-01 19:00" and "2024-06-01 21:00" give "06-01 19:00-21:00" (trailing seconds are ignored). */
    public static String formatLiveTime(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            // Unparsable or null times fall back to the raw text, e.g. ("soon", null) gives
            // "soon-null".
            return start + "-" + end;
        }
        // Formats in the device's time zone; the end keeps only its time, so an end on another day
        // loses its date.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(startDate) + "-"
                + new SimpleDateFormat("HH:mm", Locale.US).format(endDate);
    }

    /** 0 before the start, 1 from the start until the end, 2 after it, -1 when a time can't be read. */
    public static int getLiveStatus(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (now < startDate.getTime()) {
            return 0;
        }
        // With start 19:00 and end 21:00, 20:00 gives 1, and exactly 21:00 fails now < end and
        // gives 2.
        return now < endDate.getTime() ? 1 : 2;
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat per call because instances are not safe to share across
            // threads; it is lenient, so month 13 rolls over into the next year instead of
            // failing.
            return new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
