/*
 * Holds the caller's list by reference; the caller owns and fills it.
 */
package com.zalronix.anquantiku.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** Pages over a list of fragments; the list is read live, so refilling it and notifying rebuilds. */
public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> list;

    public BaseFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        // With this behaviour, only the page on screen reaches the resumed state, and the others
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself, not a new fragment.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
