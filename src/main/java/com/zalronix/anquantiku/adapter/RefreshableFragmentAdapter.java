/*
 * Fragment pager adapter over a fixed fragment list that reports every page as changed. As a
 * result, notifyDataSetChanged makes the ViewPager drop and rebuild all pages.
 */
package com.zalronix.anquantiku.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalronix.anquantiku.base.BaseFragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class RefreshableFragmentAdapter extends BaseFragmentPagerAdapter {

    public RefreshableFragmentAdapter(@NotNull FragmentManager fm, @NotNull ArrayList<Fragment> list) {
        super(fm, list);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
