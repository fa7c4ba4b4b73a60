/*
 * Supplies the one value a CommonTabLayout tab reads: its title text.
 */
package com.zalronix.anquantiku.flycotablayout.listener;

/**
 * One tab of a CommonTabLayout.
 */
public interface CustomTabEntity {

    String getTabTitle();
}
