/*
 * Gives every subclass the same layout and back behaviour, so those subclasses need no code of
 * their own.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.TextView;

import com.zalronix.anquantiku.R;

/** The plain screen of a page this app only opens: its title (the manifest label) and a back icon. */
public abstract class PlainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    /**
     * Runs from BaseActivity.onCreate after the layout is set, so both views can be found here.
     */
    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_plain_title)).setText(getTitle());
        findViewById(R.id.iv_plain_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
