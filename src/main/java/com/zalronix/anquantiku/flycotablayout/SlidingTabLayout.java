/*
 * Keeps a scrollable strip of title tabs and a ViewPager on the same index in both directions. The
 * scroll view's only child is an inner LinearLayout holding one TextView per title. A tab tap sets
 * the pager's item, and the pager's page listener calls selectTab, which recolours the tabs and
 * scrolls the chosen one toward the middle. setViewPager must run before any tap, because the tap
 * handlers read the viewPager field.
 */
package com.zalronix.anquantiku.flycotablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.anquantiku.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Scrollable row of text tabs kept in step with a ViewPager: a tap selects the page and a page
 * change highlights its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#2F7CF6");
    private static final int NORMAL_COLOR = Color.parseColor("#5f5f66");

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        // A HorizontalScrollView holds a single child, so all tabs go into this row, which may
        // grow wider than the view itself.
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Gives the pager an adapter over the fragments, then builds the tabs for it. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments, int currentTab) {
        vp.setAdapter(new BaseFragmentPagerAdapter(fa.getSupportFragmentManager(), fragments));
        setViewPager(vp, titles, currentTab);
    }

    /** (Re)builds one tab per title for the pager and selects currentTab. */
    public void setViewPager(ViewPager vp, String[] titles, int currentTab) {
        // Detaches the listener from a previous pager, so an old pager no longer recolours these
        // tabs and a second call on the same pager does not register the listener twice.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        tabs.removeAllViews();
        // Converts 15 dp of side padding to pixels; at density 2 that is 30 px.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        vp.addOnPageChangeListener(pageListener);
        vp.setCurrentItem(currentTab, false);
        // Colours the tabs directly rather than relying on the page listener, so the highlight is
        // right even if no page change is reported.
        selectTab(currentTab);
    }

    public TextView getTitleView(int position) {
        return (TextView) tabs.getChildAt(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        TextView tab = getTitleView(position);
        // An out-of-range position leaves every tab in the normal colour and, since getChildAt
        // returns null, skips the scroll.
        if (tab != null) {
            // Scrolls so the tab's centre meets the view's centre: with view width 400, tab left
            // 500 and tab width 100 the target is 350, which puts the tab at 150 to 250 on screen.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
