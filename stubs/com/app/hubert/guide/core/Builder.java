/**
 * Stand-in for NewbieGuide's Builder (not on Maven Central): shows guide pages one after another in a
 * dark full-screen overlay (tagged "NewbieGuide") over the activity. Each page inflates its layout and
 * frames its highlighted views; a tap moves to the next page, and after the last the overlay goes away.
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    private final Fragment fragment;
    private final List<GuidePage> pages = new ArrayList<>();
    private OnPageChangedListener onPageChangedListener;
    private int current;

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The library keeps a shown-once record under the label unless alwaysShow is true; only the
     * always-show behaviour is written, so neither changes anything here.
     */
    public Builder alwaysShow(boolean alwaysShow) {
        return this;
    }

    public Builder setLabel(String label) {
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    /** Adds the overlay now, or once laid out when the fragment's view is not attached yet. */
    public void show() {
        if (pages.isEmpty()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) fragment.requireActivity().getWindow().getDecorView();
        View view = fragment.getView();
        if (view != null && view.isAttachedToWindow()) {
            showOverlay(decor);
        } else {
            decor.post(new Runnable() {
                @Override
                public void run() {
                    showOverlay(decor);
                }
            });
        }
    }

    private void showOverlay(final ViewGroup decor) {
        final FrameLayout overlay = new FrameLayout(decor.getContext());
        overlay.setTag("NewbieGuide");
        overlay.setBackgroundColor(0xB3000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current++;
                if (current < pages.size()) {
                    showPage(overlay, decor);
                    if (onPageChangedListener != null) {
                        onPageChangedListener.onPageChanged(current);
                    }
                } else {
                    decor.removeView(overlay);
                }
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        showPage(overlay, decor);
    }

    /** Fills the overlay with the current page: its layout, then a light frame over each highlighted view. */
    private void showPage(FrameLayout overlay, ViewGroup decor) {
        Context context = overlay.getContext();
        GuidePage page = pages.get(current);
        overlay.removeAllViews();
        if (page.getLayoutResId() != 0) {
            LayoutInflater.from(context).inflate(page.getLayoutResId(), overlay, true);
        }
        int[] origin = new int[2];
        decor.getLocationOnScreen(origin);
        float density = context.getResources().getDisplayMetrics().density;
        for (View target : page.getHighLights()) {
            if (target == null) {
                continue;
            }
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            // Unlike the library, which cuts the highlighted area out of the dark background, this
            // stub leaves the dimming over the target and only lays a 2dp white border on its
            // bounds.
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) (2 * density), 0xFFFFFFFF);
            View frame = new View(context);
            frame.setBackground(border);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            params.leftMargin = location[0] - origin[0];
            params.topMargin = location[1] - origin[1];
            overlay.addView(frame, params);
        }
    }
}
