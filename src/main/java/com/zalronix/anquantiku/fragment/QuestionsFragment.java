/*
 * Runs the home question-bank screen: a tab strip and view pager with one QuestionsItemFragment
 * per subject category, a message badge, and sign-in buttons. Three presenters report back through
 * showData, which looks at the result type and then rebuilds the tabs, toggles the sign-in buttons
 * or shows the badge. updateClassifyTabs is the one place that replaces the pages. It keeps
 * fragments, classifyFilterInfos and the stored subject id in step by index, and onPageSelected,
 * the category popup and the filter screen's result all rely on that. initView must run before
 * loadData and onResume, because it creates the presenters and the adapter they use.
 */
package com.zalronix.anquantiku.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.activity.ClassifyFilterActivity;
import com.zalronix.anquantiku.activity.MyMsgCenterActivity;
import com.zalronix.anquantiku.activity.ZYFeedBackActivity;
import com.zalronix.anquantiku.activity.ZYFuntalkActivity;
import com.zalronix.anquantiku.activity.ZYLoginActivity;
import com.zalronix.anquantiku.adapter.RefreshableFragmentAdapter;
import com.zalronix.anquantiku.customview.ClassifyPopupWindow;
import com.zalronix.anquantiku.customview.FlowLayout;
import com.zalronix.anquantiku.customview.MultipleStatusView;
import com.zalronix.anquantiku.config.SiteConfig;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.flycotablayout.SlidingTabLayout;
import com.zalronix.anquantiku.httpbean.ClassifyFilterBean;
import com.zalronix.anquantiku.httpbean.ClassifyFilterInfo;
import com.zalronix.anquantiku.httpbean.MsgCountBean;
import com.zalronix.anquantiku.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.anquantiku.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.anquantiku.presenter.ClassifyPresenter;
import com.zalronix.anquantiku.presenter.HomePresenter2;
import com.zalronix.anquantiku.sign.MySign;
import com.zalronix.anquantiku.sign.SignContract;
import com.zalronix.anquantiku.sign.SignInPresenter;
import com.zalronix.anquantiku.utils.AppShareUtils;
import com.zalronix.anquantiku.utils.ListUtils;
import com.zalronix.anquantiku.utils.LogUtils;
import com.zalronix.anquantiku.utils.SpUtils;
import com.zalronix.anquantiku.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页  题库 fragment
 */

public class QuestionsFragment extends BaseFragment implements SignContract.SignView {

    @BindView(R.id.ivMsg)
    ImageView ivMsg;
    @BindView(R.id.ivNotice)
    ImageView ivNotice;
    @BindView(R.id.slTab)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vpHome)
    ViewPager vpHome;
    @BindView(R.id.rlTab)
    RelativeLayout rlTop;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tv_sign_undone)
    TextView tvSignUndone;
    @BindView(R.id.tv_sign_done)
    TextView tvSignDone;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Requests the unread message count; its result comes back through the fallback branch of
     * showData.
     */
    private HomePresenter2 homePresenter;
    private RefreshableFragmentAdapter pagerAdapter;
    /**
     * This is the same list instance the adapter was built on, so updateClassifyTabs can clear and
     * refill it and then notify the adapter instead of creating a new adapter.
     */
    private ArrayList<Fragment> fragments;


    // 筛选数据
    private ArrayList<ClassifyFilterInfo> classifyFilterInfos;


    private ClassifyPresenter classifyPresenter;

    // 分类筛选弹窗
    private ClassifyPopupWindow classifyPopupWindow;
    /**
     * Holds the last list returned by the filter screen, assigned just before it is applied to the
     * tabs.
     */
    private List<ClassifyFilterInfo> mineClassifyList;
    private SignInPresenter signInPresenter;

    /**
     * Index of the selected page. onPageSelected updates it and showClassifyPopup reads it to
     * highlight the matching chip; it starts at 0 to match the first tab that updateClassifyTabs
     * selects.
     */
    private int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions2;
    }

    /**
     * When the device supports dark status-bar icons, only the dark font is requested. Otherwise
     * the bar is also coloured black so the icons stay readable. In both cases viewTop is
     * registered as the title bar so it sits below the status bar.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (ImmersionBar.isSupportStatusBarDarkFont())
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(viewTop)
                    .init();
        else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .titleBar(viewTop)
                    .init();
        }
    }


    /**
     * Creates the shared lists, the three presenters and the adapter, then handles the rating
     * prompt, the page listener, the first message-count request and the first-run guide. Tabs
     * stay empty until the category list arrives in showData.
     */
    @Override
    public void initView() {
        statusView = multipleStatusView;
        fragments = new ArrayList<>();
        classifyFilterInfos = new ArrayList<>();
        classifyPresenter = new ClassifyPresenter(this);
        homePresenter = new HomePresenter2(this);
        signInPresenter = new SignInPresenter(this);
        pagerAdapter = new RefreshableFragmentAdapter(getChildFragmentManager(), fragments);
        vpHome.setAdapter(pagerAdapter);

        // 判断是否需要评价
        boolean hasPraised = UserSession.hasPraised();
        // The count is read before it is incremented, so the checks below test the value from
        // before this launch. Each branch writes openCount + 1 again, so the stored value always
        // ends exactly one higher.
        int openCount = UserSession.getOpenCount();
        UserSession.setOpenCount(openCount + 1);
        if (!hasPraised) {

            if (openCount == 0) {
                UserSession.setOpenCount(openCount + 1);
            } else {
                // The rating dialog shows every twentieth launch while no praise is recorded. For
                // example, entering with 20 stores 21 and shows the dialog; entering with 21
                // stores 22 and does not. A stored 0 is excluded by the branch above, even though
                // 0 % 20 is 0.
                if (openCount % 20 == 0) {
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_good_praise)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    holder.setOnClickListener(R.id.tvGoodPraise, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens this app's detail page through AppShareUtils
                                            // and then closes the dialog.
                                            AppShareUtils.launchAppDetail(mContext, mContext.getPackageName(), "");
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tvTuCao, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, ZYFeedBackActivity.class);
                                            mContext.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ivDialogClose, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setOutCancel(false)
                            .setWidth(-1)
                            .show(getChildFragmentManager());
                    UserSession.setOpenCount(openCount + 1);
                } else {
                    UserSession.setOpenCount(openCount + 1);
                }
            }
        }


        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the stored subject id equal to the selected tab's category. Index i lines
                // up with classifyFilterInfos because updateClassifyTabs builds the pages and that
                // list in the same order.
                UserSession.setSubjectId("" + classifyFilterInfos.get(i).getSubjectID());
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Gets the badge state right away; onResume asks again each time the fragment becomes
        // visible.
        homePresenter.getMsgCount();


        // The guide shows while the stored value is below 3. It defaults to 0, so it shows on
        // first run.
        int homeGuide = (int) SpUtils.get(mContext, "homeGuide", 0);
        if (homeGuide < 3) {
            NewbieGuide.with(this)
                    .alwaysShow(true)
                    .setLabel(String.valueOf(3))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(ivMsg)
                            .setLayoutRes(R.layout.guide_home_1))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(slidingTabLayout)
                            .setLayoutRes(R.layout.guide_home_2))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(rootView.findViewById(R.id.iv_home_classify))
                            .setLayoutRes(R.layout.guide_home_3))
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int index) {
                            // Any page change stores 3, so the homeGuide check skips the guide on
                            // later launches, even if the user never reaches the last page.
                            SpUtils.put(mContext, "homeGuide", 3);
                        }
                    })
                    .show();
        }

    }


    /**
     * Refreshes the badge and the sign-in state every time the screen becomes visible, for example
     * after returning from the message centre or the sign-in screen. Both results arrive in
     * showData.
     */
    @Override
    public void onResume() {
        super.onResume();
        homePresenter.getMsgCount();
        signInPresenter.checkSignIn();
    }

    /**
     * Every bound view is dispatched here by id; unmatched ids do nothing.
     */
    @OnClick({R.id.ivMsg, R.id.iv_home_classify, R.id.ivKeFu, R.id.tv_sign_undone, R.id.tv_sign_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivKeFu:
                startActivity(new Intent(mContext, ZYFuntalkActivity.class));
                break;
            case R.id.ivMsg:
                Intent intent = new Intent();
                // Logged-out users are sent to login with a toast and never reach the message
                // centre.
                if (!UserSession.isLogin()) {
                    intent.setClass(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                    ToastUtils.show("请登录");
                    return;
                }
                intent.setClass(mContext, MyMsgCenterActivity.class);
                // The result is handled in onActivityResult, which checks only resultCode and not
                // this request code.
                startActivityForResult(intent, 113);
                break;


            case R.id.iv_home_classify:
                Intent lessonIntent = new Intent(getActivity(), ClassifyFilterActivity.class);
                startActivityForResult(lessonIntent, 101);
                break;
            // Both sign-in states open the same screen when logged in, or the login screen
            // otherwise.
            case R.id.tv_sign_undone:
            case R.id.tv_sign_done:
                if (UserSession.isLogin()) {
                    intent = new Intent(mContext, MySign.class);
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mContext, ZYLoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests the category list; the response is handled by the ClassifyFilterBean branch of
     * showData.
     */
    @Override
    public void loadData() {
        super.loadData();
        classifyPresenter.getClassifyList(0);
    }

    /**
     * Dispatches on the runtime type of the presenter result. ClassifyFilterBean rebuilds the
     * tabs, ZYIsSignIn and ZYUseSignIn toggle the two sign-in labels, and anything else is treated
     * as a message count.
     */
    @Override
    public void showData(Object obj) {

        if (obj instanceof ClassifyFilterBean) {
            ClassifyFilterBean classifyFilterBean = (ClassifyFilterBean) obj;
            List<ClassifyFilterInfo> data = classifyFilterBean.getData();
            if (ListUtils.isNotEmpty(data)) {
                // A locally saved category list takes priority over the server response. When none
                // is saved, only the first server category becomes a single tab. An empty or null
                // server list leaves the current tabs unchanged.
                List<ClassifyFilterInfo> offLinClassifyList = SiteConfig.getClassifyList();
                if (null == offLinClassifyList) {
                    offLinClassifyList = new ArrayList<>();
                    offLinClassifyList.add(data.get(0));
                }
                updateClassifyTabs(offLinClassifyList);
            }
        } else if (obj instanceof ZYIsSignIn) {
            ZYIsSignIn zyIsSignIn = (ZYIsSignIn) obj;
            // The result must equal the string "true" exactly; null or any other value shows the
            // not-signed-in label.
            boolean bool = TextUtils.equals("true", zyIsSignIn.getResult());
            if (bool) {
                tvSignDone.setVisibility(View.VISIBLE);
                tvSignUndone.setVisibility(View.GONE);
            } else {
                tvSignUndone.setVisibility(View.VISIBLE);
                tvSignDone.setVisibility(View.GONE);
            }
        } else if (obj instanceof ZYUseSignIn) {
            ZYUseSignIn zyUseSignIn = (ZYUseSignIn) obj;
            boolean bool = TextUtils.equals("true", zyUseSignIn.getResult());
            if (bool) {
                // On success the server's message is shown and the labels switch to the signed-in
                // state.
                showMessage(zyUseSignIn.getErrMsg());
                tvSignDone.setVisibility(View.VISIBLE);
                tvSignUndone.setVisibility(View.GONE);
            } else {
                showMessage("签到失败");
                tvSignUndone.setVisibility(View.VISIBLE);
                tvSignDone.setVisibility(View.GONE);
            }
        } else {
            // Any other object is cast to MsgCountBean, and any exception, including a failed
            // cast, hides the badge. Counts are summed across entries: for example, 2, 0 and 3
            // give 5, so the badge shows, while all zeros or an empty list hide it.
            try {
                MsgCountBean bean = (MsgCountBean) obj;
                if (ListUtils.isNotEmpty(bean.getResultDataX())) {
                    List<MsgCountBean.ResultDataBean> resultDataX = bean.getResultDataX();
                    int count = 0;
                    for (int i = 0; i < resultDataX.size(); i++) {
                        int messageNum = resultDataX.get(i).getMessageNum();
                        count += messageNum;
                    }
                    if (count == 0) {
                        ivNotice.setVisibility(View.GONE);
                    } else {
                        ivNotice.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivNotice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ivNotice.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Replaces every page and title with one QuestionsItemFragment per entry, in list order, then
     * reselects the first tab. The list must hold at least one entry, because index 0 is read for
     * the tab title paint and the subject id.
     */
    public void updateClassifyTabs(List<ClassifyFilterInfo> classifyFilterInfoList) {
        //1.数据准备
        fragments.clear();
        classifyFilterInfos.clear();
        classifyFilterInfos.addAll(classifyFilterInfoList);
        String[] titles = new String[classifyFilterInfoList.size()];
        for (int i = 0; i < classifyFilterInfoList.size(); i++) {
            fragments.add(QuestionsItemFragment.newInstance(classifyFilterInfoList.get(i).getSubjectID()));
            titles[i] = classifyFilterInfoList.get(i).getName();
        }
        //2.适配器刷新
        pagerAdapter.notifyDataSetChanged();
        //3.设置滑动Tab栏
        slidingTabLayout.setViewPager(vpHome, titles, 0);

        // Makes the first tab's title bold to mark it as the initial selection.
        final Paint paint = slidingTabLayout.getTitleView(0).getPaint();

        paint.setFakeBoldText(true);

        // Sets the stored subject id here because resetting the pager to page 0 is not relied on
        // to fire onPageSelected.
        UserSession.setSubjectId("" + classifyFilterInfoList.get(0).getSubjectID());
        // Sets the offscreen page limit to the page count, so every category page stays alive
        // instead of being rebuilt when swiped back into view.
        vpHome.setOffscreenPageLimit(fragments.size());


    }

    /**
     * Shows a popup below v that lists every current category as a chip, with the page at
     * currentPosition highlighted. Tapping the title row or the view with id view closes the popup
     * without a change.
     */
    public void showClassifyPopup(Context context, View v) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_class_select, null);
        classifyPopupWindow = new ClassifyPopupWindow.PopupBuilder(context)
                .setView(inflate).create().showBelow(v, 0, 20);
        inflate.findViewById(R.id.rlTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classifyPopupWindow.close();
            }
        });
        inflate.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classifyPopupWindow.close();
            }
        });
        FlowLayout flowLayout = inflate.findViewById(R.id.rvClassPop);

        // Each chip captures its own index so a tap selects the page at the same position in
        // classifyFilterInfos.
        for (int i = 0; i < classifyFilterInfos.size(); i++) {
            final int position = i;
            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_chip, flowLayout, false);
            ((TextView) itemView).setText(classifyFilterInfos.get(i).getName());
            flowLayout.addView(itemView);
            if (i == currentPosition) {
                itemView.setBackgroundResource(R.drawable.bg_class_select);
                ((TextView) itemView).setTextColor(Color.parseColor("#ffffff"));
            } else {
                itemView.setBackgroundResource(R.drawable.bg_class_unselect);
                ((TextView) itemView).setTextColor(Color.parseColor("#8F8F8F"));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Changing the page goes through the pager listener, which updates the stored
                    // subject id and currentPosition.
                    vpHome.setCurrentItem(position);
                    classifyPopupWindow.close();
                }
            });

        }
    }

    /**
     * Only RESULT_OK is acted on, whatever the request code. Any other result code leaves the tabs
     * as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A RESULT_OK result is expected to carry a serializable list under
                // mineClassifyList; the list is logged and then replaces the tabs.
                mineClassifyList = (List<ClassifyFilterInfo>) data.getSerializableExtra("mineClassifyList");
                LogUtils.debug("栏目筛选回调", mineClassifyList.toString());
                updateClassifyTabs(mineClassifyList);
                break;
            default:
                break;

        }
    }

    /**
     * Clears the inherited isDataLoaded flag when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDataLoaded = false;
    }
}
