/*
 * Every screen's startup runs through onCreate here, and subclasses add only a layout id and
 * optional hooks; the ButterKnife bindings last from onCreate until onDestroy.
 */
package com.zalronix.anquantiku.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.anquantiku.utils.ToastUtils;

/**
 * Base screen: sets the layout, binds the views, then runs {@link #initView()}. Presenter results
 * reach the screen through {@link #showData(Object)}.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up bound views in the
        // inflated layout; initView runs last so bound fields and context are already set when it
        // runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void showData(Object data) {
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
