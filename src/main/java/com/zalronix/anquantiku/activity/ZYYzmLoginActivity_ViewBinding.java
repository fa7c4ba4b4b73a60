/*
 * Connects the SMS login page's eleven views to its fields and sends clicks on five of them to
 * onViewClicked, then undoes both on unbind. Lookups run against the given source view, or the
 * decor view for the one-argument constructor, and throw if an id is missing or has the wrong
 * type. Each clickable view is also kept in its own field so unbind can detach its listener.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.anquantiku.R;

public class ZYYzmLoginActivity_ViewBinding implements Unbinder {
    private ZYYzmLoginActivity target;

    /**
     * One field per clickable view; each is set in the constructor and nulled in unbind.
     */
    private View viewLoginImage;
    private View viewQingchu;
    private View viewCountDownTime;
    private View viewPasswordLogin;
    private View viewLogin;

    @UiThread
    public ZYYzmLoginActivity_ViewBinding(ZYYzmLoginActivity target) {
        // Searches the whole window, so the activity's content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYYzmLoginActivity_ViewBinding(final ZYYzmLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onViewClicked'");
        target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
        viewLoginImage = view;
        // Every click listener forwards to onViewClicked, which switches on the view id; the
        // debouncing base ignores further clicks until it re-enables itself on the main thread, so
        // a quick double tap does not, for example, send two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
        target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onViewClicked'");
        target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
        viewQingchu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onViewClicked'");
        // CountDownTime is both a field and a click source; while the countdown runs, its
        // setClickable(false) calls keep taps from reaching this listener.
        target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
        viewCountDownTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_login, "field 'passwordLogin' and method 'onViewClicked'");
        target.passwordLogin = Utils.castView(view, R.id.password_login, "field 'passwordLogin'", TextView.class);
        viewPasswordLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.linearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'linearCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYYzmLoginActivity target = this.target;
        // Unbinding twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so callbacks that touch them, such as a
        // late SMS response, must check for null first.
        target.loginImage = null;
        target.activityCodeTv = null;
        target.phoneEditext = null;
        target.qingchu = null;
        target.etSms = null;
        target.CountDownTime = null;
        target.login = null;
        target.passwordLogin = null;
        target.cbLoginAgreement = null;
        target.tvAgreement = null;
        target.linearCode = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that point
        // back to the activity.
        viewLoginImage.setOnClickListener(null);
        viewLoginImage = null;
        viewQingchu.setOnClickListener(null);
        viewQingchu = null;
        viewCountDownTime.setOnClickListener(null);
        viewCountDownTime = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewPasswordLogin.setOnClickListener(null);
        viewPasswordLogin = null;
    }
}
