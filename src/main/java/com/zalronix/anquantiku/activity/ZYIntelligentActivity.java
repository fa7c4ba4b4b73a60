/*
 * Lets the user pick one subject before building a practice paper, shown as a tag flow filled from
 * a presenter's data. The presenter's result arrives in showData, which builds the tag adapter;
 * the selection listener then stores the chosen subject's name and id in fields. Tapping the
 * confirm button passes those fields to the paper-detail screen, and a checkbox row stores a flag
 * in shared preferences. subjectId must be nonzero before moving on, so 0 is the shared sentinel
 * for no selection.
 */
package com.zalronix.anquantiku.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.httpbean.ZuJuanKeMuBean;
import com.zalronix.anquantiku.presenter.ClassifyPresenter;
import com.zalronix.anquantiku.utils.ListUtils;
import com.zalronix.anquantiku.utils.SpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 智能组卷的科目选择
 */
public class ZYIntelligentActivity extends BaseActivity {

    @BindView(R.id.activity_bg_rl)
    RelativeLayout activityBgRl;
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.intelligent_recyclerview)
    RecyclerView intelligentRecyclerview;
    @BindView(R.id.intelligent_Tips)
    TextView intelligentTips;
    @BindView(R.id.flow)
    TagFlowLayout flow;
    @BindView(R.id.ivNo)
    ImageView ivNo;

    private LayoutInflater layoutInflater;
    private ClassifyPresenter subjectPresenter;
    private List<ZuJuanKeMuBean.DataBean> subjectList;
    private TagAdapter<ZuJuanKeMuBean.DataBean> flowAdapter;
    private List<Integer> selectedPositions;
    private int tagIndex;
    /**
     * Zero is the no-selection value that startPaperDetail checks before leaving this screen.
     */
    private int subjectId = 0;//默认值为0
    private String subjectName;
    /**
     * Tracks the checkbox state shown by ivNo; it starts unchecked on every visit, whatever value
     * is stored.
     */
    private Boolean tipsChecked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent;
    }


    @Override
    public void initView() {
        topTitleContentTv.setText("选择科目");
        layoutInflater = LayoutInflater.from(this);
        selectedPositions = new ArrayList<>();
        // Starts from the name passed in, so with no tag selected this value is still whatever the
        // caller supplied.
        subjectName = getIntent().getStringExtra("key_subject_name");
        Resources resources = getResources();
        // The tip text from the layout is reused, and its first three characters are coloured
        // below; the text must be at least three characters long or setSpan throws.
        String s = String.format(intelligentTips.getText().toString().trim());
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark_readed)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        intelligentTips.setText(ss);
        initPresenter();
        //设置最多选择个数
        flow.setMaxSelectCount(1);
        //为Tag添加点击事件
        flow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.d("xxx", selectPosSet.toString());
                // An empty set, meaning the selection was cleared, means no subject again.
                subjectId = 0;
                // subjectList is only set in showData, so a selection is only possible after data
                // has arrived and the adapter exists.
                for (Integer i : selectPosSet) {
                    subjectName = subjectList.get(i).getName();
                    try {
                        // The subject id arrives as a string; if it does not parse, 79 is used
                        // instead.
                        subjectId = Integer.parseInt(subjectList.get(i).getSubjectID());
                    } catch (Exception e) {
                        subjectId = 79;
                    }
                }
            }
        });
    }


    /**
     * The presenter is created only once; loadData delivers its result back through showData.
     */
    private void initPresenter() {
        if (subjectPresenter == null) {
            subjectPresenter = new ClassifyPresenter(this);
        }
        subjectPresenter.loadData();
    }

    @OnClick({R.id.top_title_back, R.id.rlNo, R.id.tvKnow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            // Each tap flips the flag, swaps the icon and saves the new value under key_is_show.
            case R.id.rlNo:
                tipsChecked = !tipsChecked;
                if (tipsChecked) {
                    ivNo.setImageResource(R.drawable.ic_zn_select);
                } else {
                    ivNo.setImageResource(R.drawable.ic_zn_normal);
                }
                SpUtils.put(this, "key_is_show", tipsChecked);
                break;
            case R.id.tvKnow:
                startPaperDetail(subjectName, subjectId);
                break;
        }
    }

    @Override
    public void showData(Object data) {
        // Any other data type, or an empty list, leaves the flow without an adapter, so nothing
        // can be selected and the confirm button only shows the warning.
        if (data instanceof ZuJuanKeMuBean) {
            ZuJuanKeMuBean bean = (ZuJuanKeMuBean) data;
            if (ListUtils.isNotEmpty(bean.getData())) {
                subjectList = bean.getData();
                //流式布局
                flowAdapter = new TagAdapter<ZuJuanKeMuBean.DataBean>(subjectList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ZuJuanKeMuBean.DataBean bean) {
                        // Inflated with the flow as parent but not attached, so the layout
                        // parameters apply while the tag layout adds the view itself.
                        TextView tv = (TextView) layoutInflater.inflate(R.layout.flowlayout_item_tv,
                                flow, false);
                        tv.setText(subjectList.get(position).getName());
                        return tv;
                    }
                };
                flow.setAdapter(flowAdapter);
            }
        }
    }

    private void startPaperDetail(String subjectName, int subjectId) {
        // Blocks leaving without a chosen subject; with no tag selected, or after a selection is
        // cleared, subjectId is 0 here.
        if (subjectId == 0) {
            showMessage("请先选择对应的科目");
            return;
        }
        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        // The same subject id goes into both key_type and key_subject_id, and the fixed paper type
        // and mode are both 1; this screen then finishes so the back button skips it.
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_type", subjectId);
        intent.putExtra("key_subject_id", subjectId);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_subject_name", subjectName);
        startActivity(intent);
        finish();

    }
}
