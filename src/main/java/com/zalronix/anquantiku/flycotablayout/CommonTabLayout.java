/*
 * Turns a list of tab entities into a horizontal row of TextViews and keeps one of them coloured
 * as selected. setTabData rebuilds the row and selects the first tab without telling the listener.
 * Each tab's click goes to onTabClick, which either reports a reselect or moves the selection
 * through selectTab and then reports it. currentTab is the shared state that tells these two cases
 * apart.
 */
package com.zalronix.anquantiku.flycotablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.anquantiku.flycotablayout.listener.CustomTabEntity;
import com.zalronix.anquantiku.flycotablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Row of equal-width text tabs; a tap selects a tab and tells the OnTabSelectListener.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#2F7CF6");
    private static final int NORMAL_COLOR = Color.parseColor("#5f5f66");

    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per entity and selects the first. */
    public void setTabData(ArrayList<CustomTabEntity> entities) {
        removeAllViews();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(entities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            // Zero width with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        // Tapping the tab that is already selected changes no colours; it only reports
        // onTabReselect.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        selectTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void selectTab(int position) {
        currentTab = position;
        // Every child is cast to TextView, so only views built by setTabData may live in this row.
        // With no tabs the loop does nothing, but currentTab still becomes the given position.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
