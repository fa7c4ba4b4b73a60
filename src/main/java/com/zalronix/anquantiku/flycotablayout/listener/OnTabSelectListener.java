package com.zalronix.anquantiku.flycotablayout.listener;

/**
 * Told when a tab of a CommonTabLayout is tapped.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
