/*
 * Shows past-year papers for one subject, with a tab for each year value the server returns.
 * initView reads the subject id, creates the presenter and asks for the default key "0". Each
 * response comes back through showData, which builds the tab bar once from the first response that
 * carries years and puts in a fresh list adapter. A tab tap turns the tab title back into a
 * request key and reloads. Time on the page runs from startTime and is reported in seconds on
 * pause or destroy, and onResume restarts the clock.
 */
package com.zalronix.anquantiku.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.adapter.recycler.PaperListAdapter;
import com.zalronix.anquantiku.customview.MultipleStatusView;
import com.zalronix.anquantiku.flycotablayout.CommonTabLayout;
import com.zalronix.anquantiku.flycotablayout.listener.CustomTabEntity;
import com.zalronix.anquantiku.flycotablayout.listener.OnTabSelectListener;
import com.zalronix.anquantiku.golbal.ZYApplicationLike;
import com.zalronix.anquantiku.httpbean.PaperListBean;
import com.zalronix.anquantiku.httpbean.PaperListInfo;
import com.zalronix.anquantiku.statistics.DeviceInfo;
import com.zalronix.anquantiku.statistics.StatisticsEvent;
import com.zalronix.anquantiku.statistics.StatisticsManager;
import com.zalronix.anquantiku.presenter.PaperListPresenter;
import com.zalronix.anquantiku.utils.TextTabEntry;

import java.util.ArrayList;
import java.util.List;

public class ZYYearTopicActivity extends BaseActivity {
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.rvRl)
    RecyclerView rvRl;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tabDate)
    CommonTabLayout tabDate;

    /**
     * Read once from the intent in initView, with 79 used when there is no "key_subject_id" extra;
     * the same id goes into every paper request, each adapter and each statistics event.
     */
    private int subjectId;

    private PaperListPresenter presenter;
    private PaperListAdapter paperAdapter;
    /**
     * Start of the current visit in milliseconds; 0 means the time so far has been reported, which
     * is how onPause, onResume and onDestroy avoid counting a span twice.
     */
    private long startTime;
    /**
     * Request key for the selected tab: "0" for the 推荐 tab, "1" for the 更早 tab, otherwise the year
     * text shown on the tab.
     */
    private String yearType = "0";
    /**
     * Filled only once, by showData, so its positions match the positions CommonTabLayout passes
     * to onTabSelect.
     */
    private ArrayList<CustomTabEntity> tabEntries;
    @Override
    public int getLayoutId() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void initView() {
        startTime = System.currentTimeMillis();

        subjectId = getIntent().getIntExtra("key_subject_id", 79);
        ZYApplicationLike.getInstance().addActivity(ZYYearTopicActivity.this);

        rvRl.setLayoutManager(new LinearLayoutManager(context));
        // The presenter must exist before loadPapers below, which calls it at once.
        presenter = new PaperListPresenter(ZYYearTopicActivity.this);
        loadPapers(yearType);

        tabEntries = new ArrayList<>();
        tabDate.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab titles are mapped back to request keys, mirroring how showData builds
                // them from the year values 0, 1 and others.
                String title = tabEntries.get(position).getTabTitle();
                if (TextUtils.equals("推荐", title)) {
                    yearType = "0";
                } else if (TextUtils.equals("更早", title)) {
                    yearType = "1";
                } else {
                    yearType = title;
                }
                loadPapers(yearType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 加载试卷
     */
    private void loadPapers(String type) {
        // The subject id and the fixed value 3 go with every request; results arrive later through
        // showData.
        presenter.requestPapers(type, subjectId, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (startTime != 0) {
            // The cast to int is applied to the millisecond difference before the division, so
            // 125,400 ms gives 125 seconds and any fraction is dropped.
            StatisticsManager.report(new StatisticsEvent(subjectId,
                    (int) (System.currentTimeMillis() - startTime) / 1000,
                    "O1002_past_years_paper_page",
                    "O1002_past_years_paper_page",
                    DeviceInfo.getDeviceId()));
            // Zeroing marks this span as reported, so onResume starts a new one and onDestroy
            // sends nothing more for it.
            startTime = 0;
        }
    }

    @Override
    public void showData(Object bean) {
        if (bean instanceof PaperListBean) {
            //将获得的解析Bean取出
            PaperListBean paperBean = (PaperListBean) bean;

            // Only the first element of the data list is read; an absent or empty list shows the
            // empty state.
            if (paperBean.getData() != null && paperBean.getData().size() > 0) {
                //取出第一组数据中的试卷列表
                List<PaperListInfo> paperListInfos = paperBean.getData().get(0).getPaperList();
                //取出年份数据
                List<Integer> years = paperBean.getData().get(0).getYear();
                int len = 0;
                //有年份数据且标签栏尚未加载时，加载年份数据到标签栏
                if (years != null && years.size() > 0 && tabEntries.size() == 0) {
                    // Because the tab list is filled only while empty, later responses for other
                    // years leave the tab bar as it is. A year of 0 becomes "推荐", 1 becomes "更早",
                    // and any other number, say 7, becomes the text "7".
                    for (len = 0; len < years.size(); len++) {
                        if (years.get(len) == 0) {
                            tabEntries.add(new TextTabEntry("推荐"));
                        } else if (1 == years.get(len)) {
                            tabEntries.add(new TextTabEntry("更早"));
                        } else {
                            tabEntries.add(new TextTabEntry(years.get(len) + ""));
                        }
                    }
                    tabDate.setTabData(tabEntries);
                }
                //判断所获得的试卷列表数据是否有效，有则加载到试卷列表
                if (paperListInfos != null && paperListInfos.size() > 0) {
                    multipleStatusView.showContent();

                    // A new adapter is made for each response, so it replaces the previous list
                    // rather than adding to it.
                    paperAdapter = new PaperListAdapter(context,paperListInfos,subjectId);
                    rvRl.setAdapter(paperAdapter);
                } else {//无
                    multipleStatusView.showEmpty();
                }
            } else {
                multipleStatusView.showEmpty();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onPause has reported and zeroed the clock, coming back starts a fresh span; on the
        // first resume the time set in initView is kept.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports only time that has built up since the last report.
        if (startTime != 0) {
            StatisticsManager.report(new StatisticsEvent(subjectId,
                    (int) (System.currentTimeMillis() - startTime) / 1000,
                    "O1002_past_years_paper_page",
                    "O1002_past_years_paper_page",
                    DeviceInfo.getDeviceId()));
        }
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick(View v) {
        // Only the back image is bound to this handler, and the id check stops any other view from
        // closing the page.
        if (v.getId()==R.id.lnzt_jt_image)
            finish();
    }
}
