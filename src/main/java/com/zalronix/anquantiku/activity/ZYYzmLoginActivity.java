/*
 * Signs a user in with a phone number and an SMS code. A code request that the presenter reports
 * as successful in handleSmsResult starts a sixty-second countdown that blocks resending. The
 * login button becomes clickable only with at least 11 phone characters and a 6-character code,
 * and a tap also needs the agreement box ticked. handleLoginResult stores the returned site
 * settings and user data, remembers the number for the next visit, broadcasts the login and sends
 * first-time users to the personal data page and others to the main page. Two fixed ranges of the
 * agreement text become links to the user agreement and the privacy policy.
 */
package com.zalronix.anquantiku.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.config.SiteConfig;
import com.zalronix.anquantiku.golbal.ZYApplicationLike;
import com.zalronix.anquantiku.httpbean.ZYLoginBean;
import com.zalronix.anquantiku.httpbean.ZYSFLogin;
import com.zalronix.anquantiku.httpbean.ZYYzmLoginBean;
import com.zalronix.anquantiku.presenter.LoginPresenter;
import com.zalronix.anquantiku.utils.AdJumpUtils;
import com.zalronix.anquantiku.utils.SpUtils;
import com.zalronix.anquantiku.utils.ToastUtils;
import com.zalronix.anquantiku.view.LoginContract;

public class ZYYzmLoginActivity extends BaseActivity implements LoginContract.LoginCallback {


    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.activity_code_tv)
    TextView activityCodeTv;
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.etSms)
    EditText etSms;
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.password_login)
    TextView passwordLogin;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.linear_code)
    LinearLayout linearCode;

    /**
     * Fixed type passed to sendSms for this screen's code requests.
     */
    private String smsType = "6";
    /**
     * Fixed login type passed to presenter.login together with the SMS code.
     */
    private String loginType = "1";
    /**
     * Taken from the field when a code is sent or login is tapped; handleLoginResult passes this
     * value, not the field's current text, to the personal data page.
     */
    private String phone;
    private String smsCode;

    private LoginPresenter presenter;
    /**
     * The "PHONE" preferences hold the last number that logged in; initView reads it and a
     * successful login writes it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Device brand, read once when the activity is created and sent with each login request.
     */
    private String brand = Build.BRAND;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyyzm_login;
    }

    @Override
    public void initView() {
        presenter = new LoginPresenter(ZYYzmLoginActivity.this);
        //添加Activity到管理Activity栈
        ZYApplicationLike.getInstance().addActivity(ZYYzmLoginActivity.this);
        //手机号输入变化监听器
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text to clear.
                if (phoneEditext.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }
                // 根据手机号和验证码长度更新登录按钮状态
                updateLoginButton();
            }
        });
        // 验证码输入变化监听器
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 更新登录按钮状态
                updateLoginButton();
            }
        });
        //上一次登录成功的手机号
        prefs = getSharedPreferences("PHONE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String phoneNum = prefs.getString("phoneNumber", "");
        // The watcher is attached before either setText call, so both branches run
        // afterTextChanged once and set the first state of the clear icon and the login button.
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneEditext.setText(phoneNum);
        } else {
            phoneEditext.setText("");
        }
        // The layout text of tvAgreement must already be in place, because the spans use fixed
        // offsets into it.
        setProtocolLinks(tvAgreement);
    }

    // 更新登录按钮状态
    private void updateLoginButton() {
        // Example: an 11-character phone with a 5-character code keeps the button grey and
        // unclickable, and typing the sixth code character enables it; a phone longer than 11
        // characters also passes.
        int phoneLength = phoneEditext.getText().length();
        int smsLength = etSms.getText().length();

        // 两个都输入才可用
        if (phoneLength >= 11 && smsLength == 6) {
            login.setBackgroundResource(R.drawable.img_xinrenzhuce); // 激活状态
            login.setClickable(true);

        } else {
            login.setBackgroundResource(R.drawable.btn_login_hui); // 未激活状态
            login.setClickable(false);
        }
    }

    @OnClick({R.id.Count_down_time, R.id.qingchu, R.id.password_login, R.id.login, R.id.login_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Count_down_time:
                //获取手机验证码
                phone = phoneEditext.getText().toString().trim();
                // The trimmed number is sent as typed; the countdown starts only after the
                // presenter reports success.
                presenter.sendSms(phone, smsType);
                break;

            case R.id.qingchu:
                // Clearing the text runs the phone watcher, which hides this icon and disables
                // login.
                phoneEditext.setText("");
                break;
            case R.id.password_login:
                //密码登录的跳转
                Intent intent = new Intent(this, ZYLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.login:
                //登录
                if (cbLoginAgreement.isChecked()) {
                    phone = phoneEditext.getText().toString().trim();
                    smsCode = etSms.getText().toString().trim();
                    // Number and code are read again at tap time; device id, brand and the fixed
                    // value "9" go with them unchanged.
                    presenter.login(loginType, phone, AdJumpUtils.getDeviceId(ZYYzmLoginActivity.this), brand, "9", smsCode);
                } else {
                    ToastUtils.show("请勾选相关协议");
                }
                break;
            case R.id.login_image:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so the timer no longer writes to the countdown view after the page
        // is gone.
        countDownTimer.cancel();
    }

    /**
     * Runs 60 seconds with one tick per second. Each tick shows the whole seconds left, for
     * example 59,999 ms shows "59秒", and keeps the view unclickable so no new code can be asked
     * for until onFinish restores it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            CountDownTime.setText(millisUntilFinished / 1000 + "秒");
            CountDownTime.setClickable(false);//设置不可点击

        }

        @Override
        public void onFinish() {
            CountDownTime.setText("重新发送");
            CountDownTime.setClickable(true);//重新获得点击
            CountDownTime.setBackgroundResource(R.drawable.btn_yzm);
        }
    };

    @Override
    public void handleLoginResult(ZYLoginBean loginBean) {
        // Only the string "true" counts as success; anything else shows getErrMsg.
        if (loginBean.getResult().equals("true")) {
            if (!TextUtils.isEmpty(loginBean.getMessage())){
                ToastUtils.show(loginBean.getMessage());
            }
            // Each site setting is copied only when non-empty, so a blank server value keeps the
            // earlier setting.
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangValue())){
                SiteConfig.setSiteBoFangValue(loginBean.getResultData().getSiteBoFangValue());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownValue())){
                SiteConfig.setSiteDownValue(loginBean.getResultData().getSiteDownValue());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangProtocol())){
                SiteConfig.setSiteBoFangProtocol(loginBean.getResultData().getSiteBoFangProtocol());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownProtocol())){
                SiteConfig.setSiteDownProtocol(loginBean.getResultData().getSiteDownProtocol());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getCloseDown())){
                SiteConfig.setCloseDown(loginBean.getResultData().getCloseDown());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangPCDN())){
                SiteConfig.setSiteBoFangPCDN(loginBean.getResultData().getSiteBoFangPCDN());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownPCDN())){
                SiteConfig.setSiteDownPCDN(loginBean.getResultData().getSiteDownPCDN());
            }
            //存储登录成功的配置信息
            prefsEditor.putString("phoneNumber", phoneEditext.getText().toString().trim());
            // commit writes synchronously, so the number is saved before the navigation below;
            // initView reads it back under the same key.
            prefsEditor.commit();
            SiteConfig.setPhone(phoneEditext.getText().toString().trim());
            SpUtils.put(ZYYzmLoginActivity.this,"Mobile",phoneEditext.getText().toString().trim());
            SpUtils.put(ZYYzmLoginActivity.this,"LoginCount",loginBean.getResultData().getLoginCount());
            SpUtils.put(ZYYzmLoginActivity.this,"AuthKey",loginBean.getResultData().getAuthKey());
            SpUtils.put(ZYYzmLoginActivity.this,"Switch",false);
            // A null nickname is stored as the placeholder prompt text instead.
            if (loginBean.getResultData().getNickName() == null)
                SpUtils.put(ZYYzmLoginActivity.this,"NickName","请输入姓名");
            else
                SpUtils.put(ZYYzmLoginActivity.this,"NickName",loginBean.getResultData().getNickName());
            String userGroupId = loginBean.getResultData().getUserGroupId();
            SiteConfig.setUserGroupId(userGroupId);
            // The broadcast goes out after SiteConfig holds the new user group id; the same id is
            // saved to SpUtils right after.
            Intent intent = new Intent("com.zalronix.login.success");
            sendBroadcast(intent);
            SpUtils.put(ZYYzmLoginActivity.this,"UserGroupId",userGroupId);
            SpUtils.put(ZYYzmLoginActivity.this,"Record",true);
            // yhq is set only when the flag is exactly "0"; any other value leaves a stored yhq as
            // it was.
            if (loginBean.getResultData().getIsGetYouHuiQuan() != null){
                if (loginBean.getResultData().getIsGetYouHuiQuan().equals("0")){
                    SpUtils.put(ZYYzmLoginActivity.this,"yhq",true);
                }
            }
            // The personal data page gets the phone captured at tap time, the returned nickname
            // and fixed extras, and this page finishes; on the other path MainActivity starts and
            // the other tracked activities are cleared.
            if (loginBean.getResultData().getLoginCount() == 0) {
                //如果登录次数为0，则跳转到个人资料页面
                Intent changeNum = new Intent(context, ZYPersonalDataActivity.class);
                changeNum.putExtra("SettingPasswordType", "1");
                changeNum.putExtra("nickName", loginBean.getResultData().getNickName());
                changeNum.putExtra("phoneNum", phone);
                changeNum.putExtra("loginInvite", 1);
                startActivity(changeNum);
                finish();
            } else {
                Intent intent1 = new Intent(this,MainActivity.class);
                startActivity(intent1);
                //清除除主页外的所有activity
                ZYApplicationLike.getInstance().cleanAllExceptMain();
            }
        } else {
            ToastUtils.show(loginBean.getErrMsg());
        }
    }


    /**
     * This screen does not use this callback, so it does nothing.
     */
    @Override
    public void handleSfLogin(ZYSFLogin sfLogin) {

    }

    @Override
    public void handleObject(Object object) {

    }

    @Override
    public void handleSmsResult(ZYYzmLoginBean data) {
        // On success, the countdown starts and the button is greyed. The null check covers a
        // response arriving after the views were unbound: no countdown then, as onTick needs them.
        if (TextUtils.equals(data.getResult(), "true")) {
            Toast.makeText(this, "验证码获取成功", Toast.LENGTH_LONG).show();
            if (CountDownTime != null) {
                countDownTimer.start();
                CountDownTime.setBackgroundResource(R.drawable.btn_yzm_hui);
            }
        } else {
            Toast.makeText(this, data.getErrMsg(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void handleObjectPair(Object first, Object second) {

    }
    /**
     * Precondition: the text needs at least 25 characters, since spans cover the fixed ranges 12
     * to 18 and 19 to 25, end exclusive; shorter text makes setSpan throw.
     */
    private void setProtocolLinks(TextView textView) {
        SpannableStringBuilder sp = new SpannableStringBuilder(textView.getText().toString());

        // 第一个协议链接
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AdJumpUtils.openUserAgreement(context);
            }
            // Left empty, so the default link colour and underline are not applied; the colour
            // comes from the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };

        // 第二个协议链接
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AdJumpUtils.openPrivacyPolicy(context);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };


        // 设置第一个协议点击事件（12-18）
        sp.setSpan(agreementSpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置链接文字颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary_protocol)),
                12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置高亮色
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The movement method set above lets taps reach the spans, and the transparent highlight
        // hides the flash on a tapped link.
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        // This first setText carries only the agreement span; the second call below replaces it
        // with text that holds both spans.
        textView.setText(sp);

        // 设置第二个协议点击事件（19-25）
        sp.setSpan(privacySpan, 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置链接文字颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_primary_protocol)),
                19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置高亮色
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setText(sp);
    }
}
