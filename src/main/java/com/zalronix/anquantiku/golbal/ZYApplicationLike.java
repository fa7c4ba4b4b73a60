/*
 * Publishes the running Application through a static field set in onCreate. It also keeps a list
 * of screens that registered themselves through addActivity, so cleanAllExceptMain can finish them
 * all at once.
 */
package com.zalronix.anquantiku.golbal;

import android.app.Activity;
import android.app.Application;

import com.zalronix.anquantiku.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** The Application: gives the sessions their context and keeps the screens to close after login. */
public class ZYApplicationLike extends Application {
    private static ZYApplicationLike instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    public static ZYApplicationLike getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes every tracked screen but MainActivity. */
    public void cleanAllExceptMain() {
        for (Activity activity : activities) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
        // The whole list is emptied, MainActivity included, so MainActivity is no longer tracked
        // unless it is added again.
        activities.clear();
    }
}
