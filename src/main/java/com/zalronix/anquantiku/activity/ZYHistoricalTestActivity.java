/*
 * Hosts a four-page view pager of test-history fragments for one subject, with a sliding tab strip
 * and a dropdown menu in the title bar that also picks the page. initView reads the subject id
 * from the intent, creates one fragment per page and wires every clickable view to onClick.
 * onClick opens or closes the dropdown and, when a menu entry is chosen, sets the title text and
 * switches the pager. refreshTabColors reads that title text back to decide which menu entry to
 * highlight, so the title strings double as the selection state.
 */
package com.zalronix.anquantiku.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.flycotablayout.SlidingTabLayout;
import com.zalronix.anquantiku.fragment.ZYTestHistoryFragment;
import com.zalronix.anquantiku.utils.ViewPagerUtils;

import java.util.ArrayList;

public class ZYHistoricalTestActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.test_history_viewpager)
    ViewPagerUtils mViewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTestHistoryLayout;
    @BindView(R.id.activity_historical_test_back)
    ImageView activityHistoricalTestBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.iv_bar_type)
    ImageView ivBarType;
    @BindView(R.id.ll_bar_type)
    LinearLayout llBarType;
    @BindView(R.id.tv_history_sat)
    TextView tvHistorySat;
    @BindView(R.id.tv_history_chapter)
    TextView tvHistoryChapter;
    @BindView(R.id.tv_history_smart)
    TextView tvHistorySmart;
    @BindView(R.id.tv_history_point)
    TextView tvHistoryPoint;
    @BindView(R.id.iv_bar_type_bg)
    ImageView ivBarTypeBg;

    /**
     * The order of these titles must match the order of the fragments added in initView, because
     * setViewPager pairs them by index.
     */
    private String[] getTabTitles() {
        return new String[]{"历年真题", "章节练习", "智能组卷", "考点练习"};
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_historical_test;
    }

    @Override
    public void initView() {
        // The subject page puts key_subject_id as an int; 42 is used when the extra is missing.
        String key_subject_id = String.valueOf(getIntent().getIntExtra("key_subject_id", 42));
        // Starts at the same default as the intent lookup, so a failed parse still leaves a usable
        // subject id.
        int subjectId = 42;
        try {
            subjectId = Integer.parseInt(key_subject_id);
        } catch (Exception e) {
        }
        // Each fragment gets the same subject and a different type code; page index 0 to 3
        // corresponds to the tab titles in the same order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, 3));
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, 5));
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, 1));
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, 2));

        // A limit of 4 keeps every page alive once created, so switching tabs does not rebuild a
        // fragment or reload its data.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setScanScroll(false);
        // The last argument selects page 0 as the page shown first.
        mTestHistoryLayout.setViewPager(mViewPager, getTabTitles(), this, fragments, 0);
        //加粗
        TextView textView = mTestHistoryLayout.getTitleView(0);
        textView.getPaint().setFakeBoldText(true);

        ivBarTypeBg.setOnClickListener(this);
        //返回键
        activityHistoricalTestBack.setOnClickListener(this);
        ivBarType.setOnClickListener(this);
        topTitleContentTv.setOnClickListener(this);
        tvHistorySat.setOnClickListener(this);
        tvHistoryChapter.setOnClickListener(this);
        tvHistorySmart.setOnClickListener(this);
        tvHistoryPoint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.activity_historical_test_back:
                finish();
                break;
            // Tapping either the arrow icon or the title opens the dropdown; colours are refreshed
            // first so the current page's entry appears highlighted.
            case R.id.iv_bar_type:
            case R.id.top_title_content_tv:
                //tab栏选中颜色恢复
                refreshTabColors();
                ivBarTypeBg.setVisibility(View.VISIBLE);
                llBarType.setVisibility(View.VISIBLE);
                break;
            // The background image acts as a dismiss area covering the rest of the screen, so
            // tapping outside the menu closes it without changing page.
            case R.id.iv_bar_type_bg:
                ivBarTypeBg.setVisibility(View.GONE);
                llBarType.setVisibility(View.GONE);
                break;
            // Each menu entry sets the title, hides the dropdown and its background, and moves the
            // pager to the matching index (here 0).
            case R.id.tv_history_sat:
                topTitleContentTv.setText("历年真题");
                ivBarTypeBg.setVisibility(View.GONE);
                llBarType.setVisibility(View.GONE);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_history_chapter:
                topTitleContentTv.setText("章节练习");
                ivBarTypeBg.setVisibility(View.GONE);
                llBarType.setVisibility(View.GONE);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_history_smart:
                topTitleContentTv.setText("智能组卷");
                ivBarTypeBg.setVisibility(View.GONE);
                llBarType.setVisibility(View.GONE);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tv_history_point:
                topTitleContentTv.setText("考点练习");
                ivBarTypeBg.setVisibility(View.GONE);
                llBarType.setVisibility(View.GONE);
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }

    }

    //刷新tab选中颜色
    public void refreshTabColors() {
        tvHistorySat.setTextColor(Color.parseColor("#5f5f66"));
        tvHistoryChapter.setTextColor(Color.parseColor("#5f5f66"));
        tvHistorySmart.setTextColor(Color.parseColor("#5f5f66"));
        tvHistoryPoint.setTextColor(Color.parseColor("#5f5f66"));

        // The title text is compared as a plain string, so these literals must stay identical to
        // the ones written by onClick.
        int primary = getResources().getColor(R.color.color_primary);
        if (TextUtils.equals(topTitleContentTv.getText().toString(),"历年真题")){
            tvHistorySat.setTextColor(primary);
        }

        if (TextUtils.equals(topTitleContentTv.getText().toString(),"章节练习")){
            tvHistoryChapter.setTextColor(primary);
        }

        if (TextUtils.equals(topTitleContentTv.getText().toString(),"智能组卷")){
            tvHistorySmart.setTextColor(primary);
        }

        if (TextUtils.equals(topTitleContentTv.getText().toString(),"考点练习")){
            tvHistoryPoint.setTextColor(primary);
        }

    }
}
