/*
 * Binds the historical-test screen's views into its activity's fields by id, and clears them again
 * on unbind. The constructor fills every field from a root view; unbind nulls the same fields and
 * may be called only once. No click listeners are attached here, because the activity registers
 * its own in initView.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.flycotablayout.SlidingTabLayout;
import com.zalronix.anquantiku.utils.ViewPagerUtils;

public class ZYHistoricalTestActivity_ViewBinding implements Unbinder {
  private ZYHistoricalTestActivity target;

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(ZYHistoricalTestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(ZYHistoricalTestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so a mismatch
    // with the layout fails here rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.test_history_viewpager, "field 'mViewPager'", ViewPagerUtils.class);
    target.mTestHistoryLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTestHistoryLayout'", SlidingTabLayout.class);
    target.activityHistoricalTestBack = Utils.findRequiredViewAsType(source, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack'", ImageView.class);
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.ivBarType = Utils.findRequiredViewAsType(source, R.id.iv_bar_type, "field 'ivBarType'", ImageView.class);
    target.llBarType = Utils.findRequiredViewAsType(source, R.id.ll_bar_type, "field 'llBarType'", LinearLayout.class);
    target.tvHistorySat = Utils.findRequiredViewAsType(source, R.id.tv_history_sat, "field 'tvHistorySat'", TextView.class);
    target.tvHistoryChapter = Utils.findRequiredViewAsType(source, R.id.tv_history_chapter, "field 'tvHistoryChapter'", TextView.class);
    target.tvHistorySmart = Utils.findRequiredViewAsType(source, R.id.tv_history_smart, "field 'tvHistorySmart'", TextView.class);
    target.tvHistoryPoint = Utils.findRequiredViewAsType(source, R.id.tv_history_point, "field 'tvHistoryPoint'", TextView.class);
    target.ivBarTypeBg = Utils.findRequiredViewAsType(source, R.id.iv_bar_type_bg, "field 'ivBarTypeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYHistoricalTestActivity target = this.target;
    // The target reference doubles as the bound flag: once nulled, a repeated unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTestHistoryLayout = null;
    target.activityHistoricalTestBack = null;
    target.topTitleContentTv = null;
    target.ivBarType = null;
    target.llBarType = null;
    target.tvHistorySat = null;
    target.tvHistoryChapter = null;
    target.tvHistorySmart = null;
    target.tvHistoryPoint = null;
    target.ivBarTypeBg = null;
  }
}
