/*
 * Connects the year-topic page's four views to its fields and the back image's click to onClick,
 * and undoes both on unbind. Views are looked up in the given source view; the one-argument
 * constructor uses the activity window's decor view. A missing or wrongly typed view makes a
 * lookup throw, so the layout must contain all four ids.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.customview.MultipleStatusView;
import com.zalronix.anquantiku.flycotablayout.CommonTabLayout;

public class ZYYearTopicActivity_ViewBinding implements Unbinder {
    private ZYYearTopicActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View viewLnztJtImage;

    @UiThread
    public ZYYearTopicActivity_ViewBinding(ZYYearTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYYearTopicActivity_ViewBinding(final ZYYearTopicActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        viewLnztJtImage = view;
        // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvRl = Utils.findRequiredViewAsType(source, R.id.rvRl, "field 'rvRl'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.tabDate = Utils.findRequiredViewAsType(source, R.id.tabDate, "field 'tabDate'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYYearTopicActivity target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnztJtImage = null;
        target.rvRl = null;
        target.multipleStatusView = null;
        target.tabDate = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewLnztJtImage.setOnClickListener(null);
        viewLnztJtImage = null;
    }
}
