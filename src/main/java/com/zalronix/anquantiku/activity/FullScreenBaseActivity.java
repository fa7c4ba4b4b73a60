/*
 * Hides the status bar, then starts like BaseActivity.
 */
package com.zalronix.anquantiku.activity;

import android.os.Bundle;
import android.view.WindowManager;

/** A base screen without the status bar. Like every base screen it always runs initView(). */
public abstract class FullScreenBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so the window is already full screen when
        // BaseActivity inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
