/*
 * Switches the status bar icons between dark and light by toggling one system UI flag on the
 * window's decor view.
 */
package com.zalronix.anquantiku.common;

import android.app.Activity;
import android.view.View;

/**
 * Status bar appearance.
 */
public class StatusBarHelper {

    /** With dark true the status bar icons are drawn dark (for a light background), else light. */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so that only the light-status-bar bit changes and other
        // flags are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
