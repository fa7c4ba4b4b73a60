/*
 * Binds the historical-news screen's views into its activity's fields and routes clicks on four
 * views to the activity's single onClick handler. The constructor looks up each view by id from a
 * root view, stores it on the activity and attaches a debounced listener where needed. unbind
 * reverses this: it nulls the activity fields, detaches the listeners and drops the held views. It
 * must be called at most once, after the constructor.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYHistoricalNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ZYHistoricalNewsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * activity's own fields are nulled.
   */
  private View viewBtnDelete;

  private View viewTopTitleRightBack;

  private View viewTopTitleRightDelete;

  private View viewSelectAll;

  @UiThread
  public ZYHistoricalNewsActivity_ViewBinding(ZYHistoricalNewsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHistoricalNewsActivity_ViewBinding(final ZYHistoricalNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change fails at bind time rather than later.
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    // Looked up as a plain View first because the same view both fills a field and gets a click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    viewBtnDelete = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    viewTopTitleRightDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.acticity_historical_rv, "field 'activityConsultationRv'", RecyclerView.class);
    target.activityHistoricalPtr = Utils.findRequiredViewAsType(source, R.id.activity_historical_ptr, "field 'activityHistoricalPtr'", PtrClassicFrameLayout.class);
    // This view only gets a listener and fills no activity field, so it is kept only in
    // viewTopTitleRightBack.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTopTitleRightBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYHistoricalNewsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectNum = null;
    target.mBtnDelete = null;
    target.btn_delete = null;
    target.mSelectAll = null;
    target.top_title_right_delete = null;
    target.mLlMycollectionBottomDialog = null;
    target.activityConsultationRv = null;
    target.activityHistoricalPtr = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewTopTitleRightDelete.setOnClickListener(null);
    viewTopTitleRightDelete = null;
    viewTopTitleRightBack.setOnClickListener(null);
    viewTopTitleRightBack = null;
  }
}
