/*
 * Swaps between the frame's own children and a lazily created empty-state text view by setting
 * visibility, never by removing views.
 */
package com.zalronix.anquantiku.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Frame that shows either its content children or a centred "no data" text view.
 */
public class MultipleStatusView extends FrameLayout {

    /**
     * Null until the first showEmpty; after that it is a child of this frame and stays there.
     */
    private TextView emptyView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the content children and hides the empty view. */
    public void showContent() {
        setContentVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /** Hides the content children and shows the empty view, which is added on first use. */
    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            // The tag lets other code find the empty view with findViewWithTag("empty").
            emptyView.setTag("empty");
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setContentVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skips the empty view so that toggling content never hides or shows it by accident.
            if (child != emptyView) {
                child.setVisibility(visibility);
            }
        }
    }
}
