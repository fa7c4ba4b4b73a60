/*
 * The daily sign-in screen. initView builds the views and a SignInPresenter, then asks whether
 * today is already signed. Answers come back through showData, told apart by bean type: ZYIsSignIn
 * sets the state, and ZYUseSignIn shows its ErrMsg and, on success, marks the day signed.
 * showSigned updates both the state text and the button.
 */
package com.zalronix.anquantiku.sign;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.activity.BaseActivity;
import com.zalronix.anquantiku.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.anquantiku.httpbean.signinvite.ZYUseSignIn;

/** The daily sign-in screen: shows whether today is signed and signs in. */
public class MySign extends BaseActivity implements SignContract.SignView {
    private TextView tvSignState;
    private TextView tvSignIn;
    private SignInPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sign;
    }

    @Override
    public void initView() {
        tvSignState = findViewById(R.id.tv_sign_state);
        tvSignIn = findViewById(R.id.tv_sign_in);
        // Made before the listeners, whose clicks call it.
        presenter = new SignInPresenter(this);
        findViewById(R.id.iv_sign_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.signIn();
            }
        });
        // Runs last, after both text views are found, because the answer's showSigned writes to
        // them.
        presenter.checkSignIn();
    }

    @Override
    public void showData(Object obj) {
        // Any other object, such as a String, matches neither branch and is ignored.
        if (obj instanceof ZYIsSignIn) {
            showSigned(TextUtils.equals("true", ((ZYIsSignIn) obj).getResult()));
        } else if (obj instanceof ZYUseSignIn) {
            ZYUseSignIn bean = (ZYUseSignIn) obj;
            // Shown whatever the outcome, so the user sees the message on success and on refusal
            // alike.
            showMessage(bean.getErrMsg());
            // On any Result other than "true" the state stays as it was, and the button stays
            // visible for another try.
            if (TextUtils.equals("true", bean.getResult())) {
                showSigned(true);
            }
        }
    }

    private void showSigned(boolean signed) {
        tvSignState.setText(signed ? "今日已签到" : "今日未签到");
        // Hiding the button once signed stops a second sign-in tap on the same screen.
        tvSignIn.setVisibility(signed ? View.GONE : View.VISIBLE);
    }
}
