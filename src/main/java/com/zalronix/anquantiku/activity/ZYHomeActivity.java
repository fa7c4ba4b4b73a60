/*
 * Serves as the home screen for a user who is not logged in, offering a login button and a way to
 * browse without logging in. If a session already exists, it forwards straight to the main screen.
 * A broadcast receiver registered in initView and unregistered in onDestroy closes this screen
 * when a login-success broadcast arrives, so it does not stay in the back stack after logging in
 * elsewhere.
 */
package com.zalronix.anquantiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.common.StatusBarHelper;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.golbal.ZYApplicationLike;

/**
 * 未登录时的首页
 *
 */

public class ZYHomeActivity extends FullScreenBaseActivity {

    /**
     * The login check runs here because this method is called before the view is set up; a
     * logged-in user is sent to MainActivity and this activity finishes, but the layout is still
     * returned so setup completes normally.
     */
    @Override
    public int getLayoutId() {
        if (UserSession.isLoggedIn()) {
            startActivity(new Intent(ZYHomeActivity.this, MainActivity.class));
            finish();
        }
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The receiver is registered here and must be paired with the unregister call in
        // onDestroy.
        registerLoginReceiver();
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarHelper.setStatusBarLightMode(this, true);
    }

    /**
     * 登录成功
     */
    private BroadcastReceiver loginSuccessReceiver = new BroadcastReceiver() {

        // Only the login-success action closes the screen; any other intent reaching this receiver
        // is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            // 登录成功后关闭当前页面
            if (intent != null && "com.zalronix.login.success".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        unregisterLoginReceiver();
        super.onDestroy();
    }


    /**
     * Both buttons record an analytics event before navigating; neither branch finishes this
     * activity, so the login path relies on the broadcast to close it.
     */
    @OnClick({R.id.tvLogin, R.id.home_look})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLogin:
                MobclickAgent.onEvent(this, "home_login");
                startActivity(new Intent(ZYHomeActivity.this, ZYYzmLoginActivity.class));
                break;
            case R.id.home_look:
                MobclickAgent.onEvent(this, "home_look");
                startActivity(new Intent(ZYHomeActivity.this, MainActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * The filter accepts only the login-success action, the same one checked in onReceive.
     */
    private void registerLoginReceiver() {
        IntentFilter localIntentFilter;
        localIntentFilter = new IntentFilter("com.zalronix.login.success");
        registerReceiver(this.loginSuccessReceiver, localIntentFilter);
    }

    private void unregisterLoginReceiver() {
        if (loginSuccessReceiver != null) {
            unregisterReceiver(this.loginSuccessReceiver);
        }
    }
}
