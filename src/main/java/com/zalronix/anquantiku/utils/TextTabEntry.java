/*
 * Adapts a plain title string to CustomTabEntity; getTabTitle returns it unchanged, null included.
 */
package com.zalronix.anquantiku.utils;

import com.zalronix.anquantiku.flycotablayout.listener.CustomTabEntity;

/**
 * A CommonTabLayout tab that is only a title.
 */
public class TextTabEntry implements CustomTabEntity {

    private final String title;

    public TextTabEntry(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
