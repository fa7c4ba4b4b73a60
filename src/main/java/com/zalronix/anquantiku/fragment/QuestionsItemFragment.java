/*
 * Shows one subject's question-bank home page: a banner carousel, a countdown text and a two-level
 * chapter list, plus buttons that open practice, report and collection screens. The subject id
 * comes from the "key" argument set by newInstance, and it goes into the requests and into several
 * of the screens this page opens. Three presenter requests (banners, chapter items and back time)
 * run on the first load and again on each pull-to-refresh; their results return through
 * showBanner, showStudyItems and showBackTime. A chapter tap by a logged-in user records the
 * chapter's name and id and asks PaperPresenter for a paper; onKaoDianPaperLoaded then opens the
 * answering screen with that paper id. Lifecycle hooks measure time spent on the page and reload
 * the chapters after a chapter was opened.
 */
package com.zalronix.anquantiku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.activity.HomeChapterActivity;
import com.zalronix.anquantiku.activity.HomeCollectActivity;
import com.zalronix.anquantiku.activity.HomeErrorActivity;
import com.zalronix.anquantiku.activity.ZYCourseDetailsActivity;
import com.zalronix.anquantiku.activity.ZYDatiActivity;
import com.zalronix.anquantiku.activity.ZYDryCompetitionActivity;
import com.zalronix.anquantiku.activity.ZYHistoricalTestActivity;
import com.zalronix.anquantiku.activity.ZYIntelligentActivity;
import com.zalronix.anquantiku.activity.ZYLoginActivity;
import com.zalronix.anquantiku.activity.ZYMyCurriculumActivity;
import com.zalronix.anquantiku.activity.ZYPaperDetailActivity;
import com.zalronix.anquantiku.activity.ZYStudyReportActivity;
import com.zalronix.anquantiku.activity.ZYYearTopicActivity;
import com.zalronix.anquantiku.adapter.BannerAdapter;
import com.zalronix.anquantiku.adapter.HomePaperAdapter;
import com.zalronix.anquantiku.base.adapter.listener.BannerItemClickListener;
import com.zalronix.anquantiku.customview.rvbanner.AutoPlayRecyclerView;
import com.zalronix.anquantiku.customview.rvbanner.ScaleLayoutManager;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.HomePaperFirstInfo;
import com.zalronix.anquantiku.httpbean.HomePaperSecondInfo;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;
import com.zalronix.anquantiku.httpbean.ZYShouYeListBean;
import com.zalronix.anquantiku.httpbean.event.NavigationBarEvent;
import com.zalronix.anquantiku.statistics.DeviceInfo;
import com.zalronix.anquantiku.statistics.StatisticsEvent;
import com.zalronix.anquantiku.statistics.StatisticsManager;
import com.zalronix.anquantiku.presenter.AdPresenter;
import com.zalronix.anquantiku.presenter.HomePresenter;
import com.zalronix.anquantiku.presenter.PaperPresenter;
import com.zalronix.anquantiku.utils.AdJumpUtils;
import com.zalronix.anquantiku.utils.ListUtils;
import com.zalronix.anquantiku.utils.LogUtils;
import com.zalronix.anquantiku.utils.SpUtils;
import com.zalronix.anquantiku.utils.ToastUtils;
import com.zalronix.anquantiku.view.BannerView;
import com.zalronix.anquantiku.view.PaperView;
import com.zalronix.anquantiku.view.StudyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 题库各科目主页面
 */

public class QuestionsItemFragment extends BaseFragment implements BannerView.BannerCallback, PaperView.PaperCallback, StudyView.StudyCallback {


    /**
     * Stores the subject id under "key" in the arguments Bundle, which is where getKey reads it.
     * The fragment must therefore be created through this factory or be given that argument some
     * other way.
     */
    public static QuestionsItemFragment newInstance(int key) {
        Bundle args = new Bundle();
        QuestionsItemFragment fragment = new QuestionsItemFragment();
        args.putInt("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the subject id again on each call. Precondition: the arguments must already be set.
     * The assert runs only when assertions are enabled, so in a normal run missing arguments end
     * in a NullPointerException on the next line.
     */
    private int getKey() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @BindView(R.id.rvChapter)
    RecyclerView mRvChapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvBanner)
    AutoPlayRecyclerView autoPlayRecyclerView;
    @BindView(R.id.tvBackTime)
    TextView tvBackTime;
    /**
     * This one Intent is reused by several onClick branches. setClass changes the target screen,
     * but extras put by earlier clicks stay on it and travel with later launches.
     */
    private Intent sharedIntent = new Intent();

    /**
     * Holds the chapter id sent to the answering screen. Each chapter tap sets it, and
     * startDatiActivity parses it with Integer.parseInt, so it must always hold a decimal integer
     * string.
     */
    private String lanmuId = "0";
    private HomePresenter homePresenter;
    private BannerAdapter bannerAdapter;
    private PaperPresenter paperPresenter;
    private AdPresenter adPresenter;
    private ArrayList<ZYInformationCarousel.DataBean> bannerData;
    private HomePaperAdapter chapterAdapter;
    /**
     * The chapter title is captured at tap time because the paper reply arrives later, in
     * onKaoDianPaperLoaded, which uses it as the paper name.
     */
    private String chapterName;
    /**
     * Set by a chapter tap and cleared by showStudyItems. While it is set, onResume reloads the
     * chapter list, so returning from a chapter brings fresh items.
     */
    private boolean hasClickedChapter = false;
    /**
     * One list instance is kept and handed to the chapter adapter; showStudyItems clears it and
     * refills it on each reply.
     */
    private List<HomePaperFirstInfo> firstInfoList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions_item;
    }

    @Override
    public void initView() {
        ListUtils.initRefreshLayout(smartRefreshLayout);
        firstInfoList = new ArrayList<>();
        // The lists are created before the adapters so that BannerAdapter receives the same
        // bannerData instance that showBanner later fills in place.
        bannerData = new ArrayList<>();
        homePresenter = new HomePresenter(this);
        adPresenter = new AdPresenter(this, "111");

        chapterAdapter = new HomePaperAdapter();
        mRvChapter.setLayoutManager(new LinearLayoutManager(context));
        mRvChapter.setAdapter(chapterAdapter);
        bannerAdapter = new BannerAdapter(getContext(), bannerData, R.layout.item_banner);
        autoPlayRecyclerView.setAdapter(bannerAdapter);
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(context, ListUtils.dp2px(context, 2.0F));
        scaleLayoutManager.setMaxVisibleItemCount(3);
        autoPlayRecyclerView.setLayoutManager(scaleLayoutManager);
        scaleLayoutManager.setMinScale(0.93F);

        // The callback runs loadPageData, which sends the same three requests as the first load below.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadPageData();
            }

        });
        // The first load starts only after both adapters are attached, so results from these
        // requests have adapters ready to fill.
        loadPageData();
        // Both chapter levels follow one flow: check the login, remember the title and the
        // big-chapter id, then request a paper. A small-chapter tap also passes its own id, while
        // a big-chapter tap passes an empty small id.
        chapterAdapter.setOnHomePaperClickListener(new HomePaperAdapter.OnHomePaperClickListener() {
            @Override
            public void onFirstChapterClick(HomePaperFirstInfo info) {
                if (UserSession.isLogin()) {
                    hasClickedChapter = true;
                    chapterName = info.getBigZhangJieName();
                    lanmuId = info.getBigZhangJieId();
                    requestPaper(String.valueOf(getKey()), info.getBigZhangJieId(), "");
                } else {
                    //如果未登录，跳转到登录页面
                    Intent intent = new Intent(context, ZYLoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onSecondChapterClick(String bigZhangJieId, HomePaperSecondInfo info) {
                LogUtils.log("二级栏目", "点击了");
                if (UserSession.isLogin()) {
                    hasClickedChapter = true;
                    chapterName = info.getSmallZhangJieName();
                    lanmuId = bigZhangJieId;
                    requestPaper(String.valueOf(getKey()), bigZhangJieId, info.getSmallZhangJieId());
                } else {
                    //如果未登录，跳转到登录页面
                    Intent intent = new Intent(context, ZYLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        bannerAdapter.setOnItemClickListener(new BannerItemClickListener() {
            // This field is kept on the listener object and is overwritten on every banner click.
            private String imageSrc;

            @Override
            public void onItemClick(Object t, int pos) {
                ZYInformationCarousel.DataBean dataBean = (ZYInformationCarousel.DataBean) t;
                imageSrc = dataBean.getNewSrc();
                //adType 2:课程详情
                if (TextUtils.equals(dataBean.getAdType(), "2")) {//广告图的点击量
                    adPresenter.addClickCount(dataBean.getTableId());
                } else {//广告图的点击量
                    if (!TextUtils.isEmpty(imageSrc)) {
                        adPresenter.addClickCount(dataBean.getTableId());
                    }
                }

                // adType "0", "1" and any value not listed below all call AdJumpUtils.jump with
                // the title, the source and the activity type id, and they do so only when the
                // source is non-empty. adType "4" does nothing.
                if (TextUtils.equals(dataBean.getAdType(), "0")) {
                    String title = dataBean.getNewTitle();
                    imageSrc = dataBean.getNewSrc();
                    int id = dataBean.getHuoDongTypeId();
                    if (!TextUtils.isEmpty(imageSrc)) {
                        AdJumpUtils.jump(context, title, imageSrc, String.valueOf(id));
                    }
                } else if (TextUtils.equals(dataBean.getAdType(), "1")) {
                    String title = dataBean.getNewTitle();
                    imageSrc = dataBean.getNewSrc();
                    int id = dataBean.getHuoDongTypeId();
                    if (!TextUtils.isEmpty(imageSrc)) {
                        AdJumpUtils.jump(context, title, imageSrc, String.valueOf(id));
                    }
                } else if (TextUtils.equals(dataBean.getAdType(), "2")) {

                    //课程详情
                    Intent intent = new Intent(context, ZYCourseDetailsActivity.class);
                    // getTargetId is parsed with Integer.valueOf, so a target id that is not
                    // numeric throws NumberFormatException before the screen opens.
                    intent.putExtra("packageId", Integer.valueOf(dataBean.getTargetId()));
                    intent.putExtra("TableId", dataBean.getTableId());
                    startActivity(intent);
                } else if (TextUtils.equals(dataBean.getAdType(), "3")) {
                    //通知首页底部导航栏
                    org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationBarEvent(true));
                } else if (TextUtils.equals(dataBean.getAdType(), "4")) {//不做处理

                } else if (TextUtils.equals(dataBean.getAdType(), "5")) { //我的课程
                    if (ListUtils.checkLogin(context)) {
                        startActivity(new Intent(context, ZYMyCurriculumActivity.class));
                    }
                } else {
                    String title = dataBean.getNewTitle();
                    imageSrc = dataBean.getNewSrc();
                    int id = dataBean.getHuoDongTypeId();
                    if (!TextUtils.isEmpty(imageSrc)) {
                        AdJumpUtils.jump(context, title, imageSrc, String.valueOf(id));
                    }
                }
            }
        });

    }

    /**
     * Sends the banner, chapter-list and back-time requests. It is used both for the first load
     * and for pull-to-refresh.
     */
    private void loadPageData() {
        adPresenter.getBanner();
        homePresenter.getStudyItems(getKey());
        homePresenter.getBackTime();
    }

    @OnClick({R.id.year_topic,//历年真题
            R.id.my_history,//历史试卷
            R.id.fragment_questions_dry_competition,//干货竞赛
            R.id.tv_home_chapter,//章节记忆
            R.id.Intelligent_test,//AI 智能组卷
            R.id.Study_Report,//学习报告
            R.id.my_collection,//我的收藏
            R.id.my_Error})//错题解析
    public void onClick(View view) {
        // Each case opens one screen for the current subject. Login is checked with UserSession in
        // most cases, with ListUtils.checkLogin for the dry competition, and not at all for
        // chapter memory and past papers.
        switch (view.getId()) {

            case R.id.tv_home_chapter://章节记忆
                HomeChapterActivity.start(context, getKey());
                break;
            case R.id.my_Error://错题解析
                // When logged out, the shared intent is retargeted to the login screen. The
                // analytics event after the if/else still fires in both cases.
                if (UserSession.isLogin()) {
                    sharedIntent.setClass(context, HomeErrorActivity.class);
                    sharedIntent.putExtra("key_subject_id", getKey());
                    startActivity(sharedIntent);
                } else {
                    sharedIntent.setClass(context, ZYLoginActivity.class);
                    startActivity(sharedIntent);
                }
                //友盟统计-->题库 专属页 错题解析
                MobclickAgent.onEvent(context, "wrong_problem");
                break;
            case R.id.my_history://历史试卷
                if (UserSession.isLogin() == true) {
                    sharedIntent.setClass(context, ZYHistoricalTestActivity.class);
                    sharedIntent.putExtra("key_subject_id", getKey());
                    startActivity(sharedIntent);
                } else {
                    sharedIntent.setClass(context, ZYLoginActivity.class);
                    startActivity(sharedIntent);
                }
                break;
            case R.id.my_collection://我的收藏
                if (UserSession.isLogin() == true) {
                    sharedIntent.setClass(context, HomeCollectActivity.class);
                    startActivity(sharedIntent);
                } else {
                    sharedIntent.setClass(context, ZYLoginActivity.class);
                    sharedIntent.putExtra("key_subject_id", getKey());
                    startActivity(sharedIntent);
                }
                break;
            case R.id.fragment_questions_dry_competition://干货竞赛
                // The statistics report is sent before the login check, so each tap is counted
                // even when the check blocks the launch. The competition screen receives paper
                // type 4.
                StatisticsManager.report(new StatisticsEvent(Integer.valueOf(getKey()), "O1001_tiku_mock", "O1001_tiku_mock", DeviceInfo.getInfo()));
                if (ListUtils.checkLogin(context)) {
                    Intent intent = new Intent(getActivity(), ZYDryCompetitionActivity.class);
                    intent.putExtra("key_paper_type", 4);
                    intent.putExtra("key_subject_id", getKey());
                    startActivity(intent);
                    //友盟统计-->题库 专属页 干货竞赛
                    MobclickAgent.onEvent(context, "model_test_contest");
                }
                break;
            case R.id.year_topic://历年真题
                // Past papers open without any login check, and both analytics calls fire on every
                // tap.
                StatisticsManager.report(new StatisticsEvent(Integer.valueOf(getKey()), "O1001_tiku_past_years_paper", "O1001_tiku_past_years_paper", DeviceInfo.getInfo()));
                sharedIntent.setClass(context, ZYYearTopicActivity.class);
                sharedIntent.putExtra("key_subject_id", getKey());
                startActivity(sharedIntent);
                //友盟统计-->题库 专属页 历年真题
                MobclickAgent.onEvent(context, "real_problems");
                break;


            case R.id.Intelligent_test://AI 智能组卷

                StatisticsManager.report(new StatisticsEvent(
                        Integer.valueOf(getKey()), "O1001_tiku_mind_test_paper", "O1001_tiku_mind_test_paper"
                        , DeviceInfo.getInfo()));
                if (UserSession.isLogin() == true) {
                    // key_is_show is read from SpUtils and defaults to false. When it is true, the
                    // paper detail screen opens directly in mode 1, with the subject id also
                    // passed as the type and the paper id; otherwise ZYIntelligentActivity opens.
                    Boolean showFirst = (Boolean) SpUtils.get(context, "key_is_show", false);
                    if (showFirst == true) {
                        Intent intent1 = new Intent(context, ZYPaperDetailActivity.class);
                        intent1.putExtra("key_paper_type", 1);
                        intent1.putExtra("key_type", getKey());
                        intent1.putExtra("key_subject_id", getKey());
                        intent1.putExtra("key_paper_id", getKey());
                        intent1.putExtra("key_mode", 1);
                        intent1.setClass(context, ZYPaperDetailActivity.class);
                        startActivity(intent1);
                    } else {
                        sharedIntent.putExtra("key_subject_id", getKey());
                        sharedIntent.putExtra("key_type", getKey());
                        sharedIntent.setClass(context, ZYIntelligentActivity.class);
                        startActivity(sharedIntent);
                    }

                } else {
                    Intent intent2 = new Intent(context, ZYLoginActivity.class);
                    startActivity(intent2);
                }
                //友盟统计-->题库 专属页 AI智能组卷
                MobclickAgent.onEvent(context, "intelligent_test_paper");
                break;
            case R.id.Study_Report://学习报告
                if (UserSession.isLogin() == true) {
                    sharedIntent.setClass(context, ZYStudyReportActivity.class);
                    sharedIntent.putExtra("key_subject_id", getKey());
                    startActivity(sharedIntent);
                } else {
                    sharedIntent.setClass(context, ZYLoginActivity.class);
                    startActivity(sharedIntent);
                }
                break;
        }
    }

    /**
     * Start of the current visible span in milliseconds; 0 means no span is open.
     */
    private long pageStartTime;

    /**
     * Reports the elapsed whole seconds and then resets the start to 0. Example: a start of 10000
     * ms and a current time of 73500 ms give 63500 / 1000 = 63 seconds. The report uses subject 0,
     * not getKey.
     */
    private void recordPageTime() {
        if (pageStartTime != 0) {
            StatisticsManager.report(new StatisticsEvent(Integer.valueOf(0), (int) (System.currentTimeMillis() - pageStartTime) / 1000, "O1001_tiku_page", "O1001_tiku_page", DeviceInfo.getInfo()));
            pageStartTime = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordPageTime();
    }

    /**
     * onPause and onDestroy both record, and the reset inside recordPageTime keeps the second call
     * from reporting the same span again.
     */
    @Override
    public void onPause() {
        super.onPause();
        recordPageTime();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the chapter list only for a logged-in user who tapped a chapter; showStudyItems
        // then clears the flag.
        if (UserSession.isLogin()) {
            if (hasClickedChapter) {
                homePresenter.getStudyItems(getKey());
            }
        }

        // A span is opened only when none is open, so repeated resumes without a pause keep the
        // earliest start time.
        if (pageStartTime == 0) {
            pageStartTime = System.currentTimeMillis();
        }
    }

    /**
     * The presenter is created on the first chapter tap and reused after that; the fragment itself
     * is passed to it as the callback.
     */
    private void requestPaper(String key, String bigId, String smallId) {
        if (paperPresenter == null) {
            paperPresenter = new PaperPresenter(this);
        }
        paperPresenter.getKaoDianPaper("", key, bigId, smallId, 0);
    }

    @Override
    public void finishRefreshing() {
        super.finishRefreshing();
        // This null check covers calls made after unbind, which sets smartRefreshLayout to null.
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showBanner(List<ZYInformationCarousel.DataBean> dataBeans) {
        // A reply that ListUtils treats as empty keeps the current banners. Otherwise the shared
        // list is replaced in place and the adapter is notified.
        if (ListUtils.isNotEmpty(dataBeans)) {
            bannerData.clear();
            bannerData.addAll(dataBeans);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean kaoDianBean) {
        // A paper opens only when result is the string "true" and the data has a non-empty paper
        // id. Every other case shows a toast: the no-content text, or the server's error message.
        if (kaoDianBean.getResult().equals("true")) {
            if (kaoDianBean.getData() != null) {
                if (!TextUtils.isEmpty(kaoDianBean.getData().getPaperId())) {
                    // paperId must parse as an int. The answering screen opens with mode 2, exam
                    // mode 2 and the title of the last chapter tapped.
                    startDatiActivity(Integer.parseInt(kaoDianBean.getData().getPaperId()), 2, chapterName, 2);
                } else {
                    ToastUtils.show("暂无内容，敬请期待");
                }
            } else {
                ToastUtils.show("暂无内容，敬请期待");
            }
        } else {
            ToastUtils.show(kaoDianBean.getErrMsg());
        }
    }

    @Override
    public void showStudyItems(StudyItemBean studyItemBeans) {
        // Rebuilds the tree: each chapter's small chapters become child nodes, and the first child
        // is flagged top and the last is flagged foot. Example: three children get top flags true,
        // false, false and foot flags false, false, true; a single child is both top and foot.
        if (ListUtils.isNotEmpty(studyItemBeans.getData())) {
            firstInfoList.clear();
            for (StudyItemBean.HomeChapter homeChapter : studyItemBeans.getData()) {
                List<com.chad.library.adapter.base.entity.node.BaseNode> secondInfoList = new ArrayList<>();
                for (int i = 0; i < homeChapter.getSmallZhangJieList().size(); i++) {
                    HomePaperSecondInfo secondInfo = (HomePaperSecondInfo) homeChapter.getSmallZhangJieList().get(i);
                    secondInfo.setTop(i == 0);
                    secondInfo.setFoot(i == homeChapter.getSmallZhangJieList().size() - 1);
                    secondInfoList.add(secondInfo);
                }

                HomePaperFirstInfo firstInfo = new HomePaperFirstInfo(secondInfoList, homeChapter);
                firstInfoList.add(firstInfo);
            }

            // The same firstInfoList instance is passed to the adapter on every reply.
            chapterAdapter.setNewData(firstInfoList);
        }
        // The flag is reset even when the list came back empty, so onResume reloads only once per
        // chapter tap.
        hasClickedChapter = false;

    }

    @Override
    public void showBackTime(BackTimeBean backTimeBean) {
        // Null data leaves the previous countdown text on screen.
        if (backTimeBean.getData() != null) {
            tvBackTime.setText(backTimeBean.getData());
        }
    }

    @Override
    public void onHttpSuccess(Object o, ZYBaseHttpBean baseHttpBean) {
        super.onHttpSuccess(o, baseHttpBean);
        LogUtils.log("题库获取试题数据", 1);
    }

    @Override
    public void onHttpError(ZYBaseHttpBean baseHttpBean) {
        super.onHttpError(baseHttpBean);
        LogUtils.log("题库获取试题数据", 2);
    }

    /**
     * Failure and empty replies only write a log entry; unlike success and error, they do not call
     * the base class handlers.
     */
    @Override
    public void onHttpFailure(Object o, Object msg) {
        LogUtils.log("题库获取试题数据", 3);
    }

    @Override
    public void onHttpEmpty(Object o) {
        LogUtils.log("题库获取试题数据", 4);
    }

    @Override
    public void onShouYeListResult(ZYShouYeListBean shouYeListBean) {

    }

    /**
     * paperType goes into key_mode and redo into key_kaoshi_moshi, while key_paper_type is fixed
     * at 2 and key_redo at 0. lanmuId must parse as an int.
     */
    private void startDatiActivity(int paperId, int paperType, String title, int redo) {
        Intent intent = new Intent(context, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", title);
        intent.putExtra("key_paper_type", 2);
        intent.putExtra("key_mode", paperType);
        intent.putExtra("key_lanmuid", Integer.parseInt(lanmuId));
        intent.putExtra("key_kaoshi_moshi", redo);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_subject_id", getKey());
        startActivity(intent);
    }

    @Override
    public void onEmptyResult(EmptyBean emptyBean) {

    }
}
