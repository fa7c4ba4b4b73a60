/*
 * Gates both touch hooks on one flag: when it is false the pager neither intercepts nor handles
 * touches, while page changes made in code still work.
 */
package com.zalronix.anquantiku.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages can still be set in code.
 */
public class ViewPagerUtils extends ViewPager {

    /**
     * Starts true, so swiping works until setScanScroll(false) is called.
     */
    private boolean scanScroll = true;

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false stops the user from swiping between pages. */
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits, so with swiping off super is never called and the event is reported as
        // unhandled.
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }
}
