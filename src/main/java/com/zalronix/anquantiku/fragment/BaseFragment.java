/*
 * Gives every page one creation sequence. onAttach stores the context in both fields, onCreateView
 * inflates the layout, binds views with ButterKnife and then calls initImmersionBar and initView,
 * and onResume triggers loadData once per fragment instance. The HTTP hooks let subclasses react
 * to request outcomes: success reveals statusView when a subclass has set it, and an error toasts
 * the server's message.
 */
package com.zalronix.anquantiku.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.anquantiku.customview.MultipleStatusView;
import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;
import com.zalronix.anquantiku.utils.ToastUtils;

/**
 * Base page: inflates the layout into {@link #rootView}, binds the views, sets the status bar and
 * runs {@link #initView()}; {@link #loadData()} runs once, the first time the page is shown.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Context context;
    protected View rootView;
    protected MultipleStatusView statusView;
    protected boolean isDataLoaded;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        mContext = ctx;
        context = ctx;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initImmersionBar and initView, so bound fields are already set when
        // those run.
        unbinder = ButterKnife.bind(this, rootView);
        initImmersionBar();
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives on the fragment, not on its view, so returning to a page whose view was
        // rebuilt does not load again. Subclasses may clear the flag to force a reload.
        if (!isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views of the destroyed layout; unbinder was set in onCreateView,
        // which runs before this.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initImmersionBar() {
    }

    public void loadData() {
    }

    public void showData(Object obj) {
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void finishRefreshing() {
    }

    public void onHttpSuccess(Object o, ZYBaseHttpBean baseHttpBean) {
        if (statusView != null) {
            statusView.showContent();
        }
    }

    public void onHttpError(ZYBaseHttpBean baseHttpBean) {
        showMessage(baseHttpBean.getErrMsg());
    }

    public void onHttpFailure(Object o, Object msg) {
    }

    public void onHttpEmpty(Object o) {
    }
}
