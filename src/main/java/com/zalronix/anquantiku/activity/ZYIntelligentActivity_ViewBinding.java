/*
 * Connects the views of ZYIntelligentActivity's layout to its fields when constructed, and undoes
 * that in unbind. All three clickable views share one listener that forwards to target.onClick,
 * and the binding keeps those views so unbind can detach the listener.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and the three clicks (back, don't-show-again, 我知道了) for
 * ZYIntelligentActivity. A missing or mistyped view throws while binding.
 */
public class ZYIntelligentActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private ZYIntelligentActivity target;

    private View viewTopTitleBack;
    private View viewRlNo;
    private View viewTvKnow;

    @UiThread
    public ZYIntelligentActivity_ViewBinding(ZYIntelligentActivity target) {
        // Binding from the activity alone searches its whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYIntelligentActivity_ViewBinding(final ZYIntelligentActivity target, View source) {
        this.target = target;

        // One debouncing listener serves all three views, so a quick repeat click is dropped
        // rather than delivered twice.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        };
        View view;
        target.activityBgRl = Utils.findRequiredViewAsType(source, R.id.activity_bg_rl, "field 'activityBgRl'", RelativeLayout.class);
        // The view is found once and then cast separately, because it is both a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        viewTopTitleBack = view;
        view.setOnClickListener(click);
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.intelligentRecyclerview = Utils.findRequiredViewAsType(source, R.id.intelligent_recyclerview, "field 'intelligentRecyclerview'", RecyclerView.class);
        target.intelligentTips = Utils.findRequiredViewAsType(source, R.id.intelligent_Tips, "field 'intelligentTips'", TextView.class);
        target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", TagFlowLayout.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.ivNo, "field 'ivNo'", ImageView.class);
        // rlNo and tvKnow only take clicks and get no field, so the binding's own references are
        // the only way to reach them in unbind.
        viewRlNo = Utils.findRequiredView(source, R.id.rlNo, "method 'onClick'");
        viewRlNo.setOnClickListener(click);
        viewTvKnow = Utils.findRequiredView(source, R.id.tvKnow, "method 'onClick'");
        viewTvKnow.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYIntelligentActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityBgRl = null;
        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.intelligentRecyclerview = null;
        target.intelligentTips = null;
        target.flow = null;
        target.ivNo = null;

        // Removing the listeners drops their hold on the activity, which the shared listener
        // captures.
        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewRlNo.setOnClickListener(null);
        viewRlNo = null;
        viewTvKnow.setOnClickListener(null);
        viewTvKnow = null;
    }
}
