/**
 * Stand-in for hongyang's TagFlowLayout (not on Maven Central): a FlowLayout of selectable tags. A tap
 * toggles a tag; with a maximum of one, tapping another tag moves the selection; taps past a larger
 * maximum are ignored. Every change reports the selected positions.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    /** -1 means no limit, as in the library. */
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /** Replaces the tags with one clickable container per adapter item, none selected. */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams params = tagView.getLayoutParams();
            FrameLayout container = new FrameLayout(getContext());
            container.addView(tagView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, v);
                }
            });
            if (params != null) {
                addView(container, params);
            } else {
                addView(container);
            }
        }
    }

    private void toggle(int position, View container) {
        if (container.isSelected()) {
            container.setSelected(false);
            selected.remove(position);
        } else {
            if (maxSelectCount == 1 && selected.size() == 1) {
                int previous = selected.iterator().next();
                getChildAt(previous).setSelected(false);
                selected.clear();
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            }
            container.setSelected(true);
            selected.add(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
