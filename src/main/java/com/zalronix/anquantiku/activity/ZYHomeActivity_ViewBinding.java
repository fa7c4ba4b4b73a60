/*
 * Attaches debounced click listeners from two views of the logged-out home screen to the
 * activity's onClick, and detaches them on unbind. It binds no fields, only listeners, so it keeps
 * the two views itself in order to clear them later.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;

public class ZYHomeActivity_ViewBinding implements Unbinder {
  private ZYHomeActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewTvLogin;

  private View viewHomeLook;

  @UiThread
  public ZYHomeActivity_ViewBinding(ZYHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHomeActivity_ViewBinding(final ZYHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so both buttons must exist for
    // binding to succeed.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_look, "method 'onClick'");
    viewHomeLook = view;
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
    ZYHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the references to the activity held by the anonymous listener
    // objects.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewHomeLook.setOnClickListener(null);
    viewHomeLook = null;
  }
}
