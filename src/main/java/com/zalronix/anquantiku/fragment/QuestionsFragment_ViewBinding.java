/*
 * Connects the views of the inflated layout to QuestionsFragment's fields and sends taps on five
 * views to its onClick method. The constructor does the lookups and attaches the listeners. unbind
 * reverses this and may be called only once per instance. ivKeFu and iv_home_classify are bound
 * for clicks only, so the fragment has no fields for them.
 */
package com.zalronix.anquantiku.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.customview.MultipleStatusView;
import com.zalronix.anquantiku.flycotablayout.SlidingTabLayout;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  /**
   * These references are kept only so unbind can detach the click listeners from the same views.
   */
  private View ivMsgView;
  private View tvSignUndoneView;
  private View tvSignDoneView;
  private View ivKeFuView;
  private View ivHomeClassifyView;

  /**
   * Each required lookup throws if its id is missing from source, so a layout lacking any of these
   * views fails here and not at first use.
   */
  @UiThread
  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.ivNotice, "field 'ivNotice'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // The debouncing listener drops a repeat tap that arrives in quick succession before
    // forwarding the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vpHome, "field 'vpHome'", ViewPager.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTab, "field 'rlTop'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.tv_sign_undone, "field 'tvSignUndone' and method 'onClick'");
    target.tvSignUndone = Utils.castView(view, R.id.tv_sign_undone, "field 'tvSignUndone'", TextView.class);
    tvSignUndoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_done, "field 'tvSignDone' and method 'onClick'");
    target.tvSignDone = Utils.castView(view, R.id.tv_sign_done, "field 'tvSignDone'", TextView.class);
    tvSignDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // ivKeFu has no field in the fragment; only its click is wired, and the view is stored so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ivKeFu, "method 'onClick'");
    ivKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_classify, "method 'onClick'");
    ivHomeClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field and listener so the fragment holds no views after the layout goes
   * away.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.ivMsg = null;
    target.slidingTabLayout = null;
    target.vpHome = null;
    target.rlTop = null;
    target.viewTop = null;
    target.tvSignUndone = null;
    target.tvSignDone = null;
    target.multipleStatusView = null;

    // Removing the listeners drops their references to the fragment before the stored views are
    // released.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvSignUndoneView.setOnClickListener(null);
    tvSignUndoneView = null;
    tvSignDoneView.setOnClickListener(null);
    tvSignDoneView = null;
    ivKeFuView.setOnClickListener(null);
    ivKeFuView = null;
    ivHomeClassifyView.setOnClickListener(null);
    ivHomeClassifyView = null;
  }
}
