/*
 * Exercises the SMS-code login screen through its views, with BackendStandIn answering the code
 * method SMS and the login method LOGIN. Helpers open the screen with prefilled fields and click
 * then drain the main looper. background() reads the drawable resource behind a view, so active
 * and inactive styling can be compared by id. Login tests follow the result into
 * SharedPreferences, the session and the next started activity. Failures are checked by toast text
 * and by the absence of a next screen.
 */
package com.zalronix.anquantiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.common.UserSession;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The SMS login screen, with the stand-in answering the code and login calls. */
@RunWith(RobolectricTestRunner.class)
public class ZYYzmLoginActivityTest {
    private static final String LOGIN = "Android.WangXiaoV2.Login";
    private static final String SMS = "FaKaoApi.ProductV2.GetJiaoYanMa";
    /**
     * A new server for each test instance; stop() shuts it down after each test.
     */
    private final BackendStandIn standIn = BackendStandIn.start();
    private ZYYzmLoginActivity screen;

    @After
    public void stop() {
        standIn.shutdown();
    }

    /**
     * Opens a private preferences file by name. The tests use 'PHONE' for the remembered number
     * and 'anquantiku' for the data copied from the login answer.
     */
    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and idling it makes that work visible
        // before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    private void open(String phone, String code) {
        // The fields are filled after setup, so any listeners on them react to each change as they
        // would to typing.
        screen = Robolectric.buildActivity(ZYYzmLoginActivity.class).setup().get();
        view(R.id.phone_editext).setText(phone);
        view(R.id.etSms).setText(code);
    }

    private int background(int id) {
        // Maps the background drawable back to the resource id it was created from, so assertions
        // compare R.drawable ids rather than drawable objects.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    private String nextScreen() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Returns null when no activity was started. Each call also consumes the recorded start,
        // so a later call sees only newer ones.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void logIn() {
        ((CheckBox) screen.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(R.id.login);
        // Login is asynchronous and ends either in a toast on refusal or in finishing on success,
        // so the wait covers both paths.
        Idle.until(() -> ShadowToast.shownToastCount() > 0 || screen.isFinishing());
    }

    @Test
    public void phonePrefilledAndCleared() {
        // commit() writes synchronously, so the number is stored before the activity is built and
        // reads it.
        prefs("PHONE").edit().putString("phoneNumber", "13800000000").commit();
        screen = Robolectric.buildActivity(ZYYzmLoginActivity.class).setup().get();
        assertEquals("13800000000", view(R.id.phone_editext).getText().toString());
        // The clear icon follows whether the field has text: it is visible with the remembered
        // number and becomes INVISIBLE, not GONE, once the field is cleared.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.qingchu).getVisibility());
        click(R.id.qingchu);
        assertEquals("", view(R.id.phone_editext).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.qingchu).getVisibility());
    }

    @Test
    public void loginButtonActivation() {
        // A ten-digit phone with a six-digit code keeps the button inactive. An eleven-digit phone
        // activates it, and a five-digit code deactivates it again, so both lengths are checked on
        // every edit.
        open("1380000000", "123456");
        assertFalse(view(R.id.login).isClickable());
        view(R.id.phone_editext).setText("13800000000");
        assertTrue(view(R.id.login).isClickable());
        assertEquals(R.drawable.img_xinrenzhuce, background(R.id.login));
        view(R.id.etSms).setText("12345");
        assertFalse(view(R.id.login).isClickable());
        assertEquals(R.drawable.btn_login_hui, background(R.id.login));
    }

    @Test
    public void sendCodeCountsDown() {
        open("13800000000", "");
        click(R.id.Count_down_time);
        Idle.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("验证码获取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", standIn.lastCall(SMS).params.optString("Mobile"));
        // After 58 simulated seconds the button shows one second left. Two more seconds take it
        // past zero, where it returns to its resend label and active background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1秒", view(R.id.Count_down_time).getText().toString());
        assertFalse(view(R.id.Count_down_time).isClickable());
        assertEquals(R.drawable.btn_yzm_hui, background(R.id.Count_down_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("重新发送", view(R.id.Count_down_time).getText().toString());
        assertTrue(view(R.id.Count_down_time).isClickable());
        assertEquals(R.drawable.btn_yzm, background(R.id.Count_down_time));
    }

    @Test
    public void sendCodeFails() {
        standIn.answer(SMS, "{\"Result\":\"false\",\"ErrMsg\":\"发送过于频繁\"}");
        open("13800000000", "");
        click(R.id.Count_down_time);
        Idle.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("发送过于频繁", ShadowToast.getTextOfLatestToast());
        // A refused code request leaves the button label unchanged, so no countdown started.
        assertEquals("获取验证码", view(R.id.Count_down_time).getText().toString());
    }

    /** A code answer arriving after the screen closed starts no countdown on unbound views. */
    @Test
    public void codeAnswerAfterClose() {
        ActivityController<ZYYzmLoginActivity> controller = Robolectric.buildActivity(ZYYzmLoginActivity.class).setup();
        screen = controller.get();
        view(R.id.phone_editext).setText("13800000000");
        TextView codeButton = view(R.id.Count_down_time);
        String before = codeButton.getText().toString();
        codeButton.performClick();
        // The screen is destroyed while the code request is still in flight; the toast wait that
        // follows shows the answer has arrived.
        controller.pause().stop().destroy();
        Idle.until(() -> ShadowToast.shownToastCount() > 0);
        // One more simulated second would have ticked a countdown if one had started on the
        // detached button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, codeButton.getText().toString());
    }

    @Test
    public void agreementUnticked() {
        open("13800000000", "123456");
        click(R.id.login);
        // settle() drains pending work, so any request the click made would be recorded before
        // calls() is checked; an empty list shows the agreement check stops login before any
        // request.
        Idle.settle();
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.calls().isEmpty());
    }

    @Test
    public void loginGoesToMain() {
        open("13800000000", "123456");
        logIn();
        assertEquals("123456", standIn.lastCall(LOGIN).params.optString("Code"));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(screen.isFinishing());
        assertTrue(UserSession.isLoggedIn());
        SharedPreferences sp = prefs("anquantiku");
        // Each value comes from the server's default login answer; together they cover every key
        // the login copies into the 'anquantiku' file.
        assertEquals("standin-auth-key", sp.getString("AuthKey", ""));
        assertEquals("13800000000", sp.getString("Mobile", ""));
        assertEquals(1, sp.getInt("LoginCount", -1));
        assertEquals("安全学员", sp.getString("NickName", ""));
        assertEquals("3", sp.getString("UserGroupId", ""));
        assertEquals("http", sp.getString("SiteBoFangProtocol", ""));
        assertEquals("13800000000", sp.getString("Phone", ""));
        assertTrue(sp.getBoolean("Record", false) && sp.getBoolean("yhq", false));
        // Switch is read with a default of true, so false here shows the login wrote it;
        // LoginCount uses -1 as its default for the same reason.
        assertFalse(sp.getBoolean("Switch", true));
        assertEquals("13800000000", prefs("PHONE").getString("phoneNumber", ""));
    }

    /** LoginCount 0: the personal data page; the home closes on the login broadcast. */
    @Test
    public void firstLoginGoesToPersonalData() {
        standIn.answer(LOGIN, "{\"Result\":\"true\",\"ResultData\":{\"AuthKey\":\"a\",\"LoginCount\":0}}");
        // The home activity is built first so the test can see it finish when the login broadcast
        // goes out.
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        open("13800000000", "123456");
        logIn();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZYPersonalDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("SettingPasswordType"));
        assertEquals("13800000000", next.getStringExtra("phoneNum"));
        assertEquals(1, next.getIntExtra("loginInvite", 0));
        assertNull(next.getStringExtra("nickName"));
        // The answer carries no NickName, so the stored nick name is the name-entry prompt string
        // instead.
        assertEquals("请输入姓名", prefs("anquantiku").getString("NickName", ""));
        // The broadcast is handled on the main looper, so the looper must be idled before home
        // shows as finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing() && home.isFinishing());
    }

    @Test
    public void loginRefused() {
        standIn.answer(LOGIN, "{\"Result\":\"false\",\"ErrMsg\":\"验证码错误\"}");
        open("13800000000", "123456");
        logIn();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
        // A refused login leaves no session and keeps the user on this screen.
        assertFalse(UserSession.isLoggedIn() || screen.isFinishing());
    }

    /** The two agreement spans, 密码登录 and the back icon. */
    @Test
    public void linksAndBack() {
        open("", "");
        Spanned text = (Spanned) view(R.id.tv_agreement).getText();
        String[] urls = new String[2];
        // Each span is identified by the text it covers rather than by position, so the result
        // does not depend on the order getSpans returns.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(view(R.id.tv_agreement));
            String shown = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // Any span other than the user agreement is taken as the privacy link and fills slot
            // 1.
            urls["《用户协议》".equals(shown) ? 0 : 1] = shadowOf(screen).getNextStartedActivity().getDataString();
        }
        assertTrue(urls[0].endsWith("user.html") && urls[1].endsWith("privacy.html"));
        click(R.id.password_login);
        assertEquals(ZYLoginActivity.class.getName(), nextScreen());
        click(R.id.login_image);
        assertTrue(screen.isFinishing());
    }
}
