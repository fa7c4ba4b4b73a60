/*
 * Hosts QuestionsFragment in fl_main_container.
 */
package com.zalronix.anquantiku.activity;

import android.os.Bundle;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.fragment.QuestionsFragment;

/** The app's main screen: the question-bank home. */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the fragment manager restores the existing QuestionsFragment, so adding
        // one only when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main_container, new QuestionsFragment())
                    .commit();
        }
    }
}
