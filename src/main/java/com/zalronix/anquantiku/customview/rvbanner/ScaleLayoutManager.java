/*
 * Lays out a horizontal RecyclerView and, after every layout pass and every scroll step, rescales
 * each attached child by how far its centre sits from the list's centre. The constructor fixes the
 * gap, measureChildWithMargins turns it into margins, and onLayoutCompleted, scrollHorizontallyBy
 * and setMinScale all end in scaleChildren, which reads minScale and the current child positions.
 * Because minScale starts at 1, nothing shrinks until setMinScale is called.
 */
package com.zalronix.anquantiku.customview.rvbanner;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal banner layout: items sit itemSpace pixels apart and shrink as they move away from
 * the centre, from full size at the centre down to the minimum scale one item away.
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    private final int itemSpace;
    private float minScale = 1f;
    // Kept for the caller; banner items are full width, so it changes nothing here.
    private int maxVisibleItemCount;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        // Rescales the children already attached right away, so a new minScale shows without
        // waiting for a scroll or layout.
        scaleChildren();
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        // The gap is split into the horizontal margins, so neighbours are itemSpace apart.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // An odd gap is split without losing a pixel: itemSpace 15 gives 7 on the left and 8 on
        // the right.
        lp.leftMargin = itemSpace / 2;
        lp.rightMargin = itemSpace - itemSpace / 2;
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Rescales after super has moved the children, and returns super's consumed distance
        // unchanged so scrolling stops correctly at the ends.
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // One item step is the child's width plus the gap, and never less than 1, so a
            // zero-width child cannot divide by zero. For example, width 300 and gap 20 give a
            // step of 320; a centre 160 px off gives distance 0.5, and with minScale 0.8 the scale
            // is 0.9. Anything a full step away or more is clamped to 0.8.
            float step = Math.max(1, child.getWidth() + itemSpace);
            float distance = Math.min(1f, Math.abs(childCentre - centre) / step);
            float scale = 1f - (1f - minScale) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
