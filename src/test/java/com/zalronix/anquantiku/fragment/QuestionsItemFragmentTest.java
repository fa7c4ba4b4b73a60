/*
 * Hosts QuestionsItemFragment for subject 42 in a bare FragmentActivity and checks its banner,
 * chapter tree, exam countdown, pull-to-refresh, entry buttons and time logging against standIn's
 * replies. open waits until the countdown text, the chapter rows and the banner items have all
 * loaded, so every test starts from a filled page. Backend calls are read back through
 * standIn.calls and lastCall to check their parameters, and analytics output is read from
 * ShadowLog by tag. Only bannerTypes registers this class on the default EventBus, where onNav
 * counts the NavigationBarEvents posted meanwhile.
 */
package com.zalronix.anquantiku.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.Idle;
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
import com.zalronix.anquantiku.httpbean.event.NavigationBarEvent;
import com.zalronix.anquantiku.utils.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The subject page (subject 42) in a plain host activity, with the backend stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsItemFragmentTest {
    /**
     * Backend methods for the chapter tree and for building a paper from a chapter or section.
     */
    private static final String CHAPTERS = "AnQuanCopy.TiKuV2.ZhangJieLianXiShouYeListFastNew";
    private static final String PAPER = "AnQuanCopy.TiKu.ZhangJieZuJuan";
    private BackendStandIn standIn;
    private ActivityController<FragmentActivity> ctl;
    private FragmentActivity act;
    /**
     * NavigationBarEvents received while registered in bannerTypes.
     */
    private int navEvents;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        standIn.shutdown();
    }

    @Subscribe
    public void onNav(NavigationBarEvent e) {
        navEvents++;
    }

    /**
     * Adds the fragment with commitNow so it is attached before the wait starts, then polls until
     * all three loads have filled their views.
     */
    private void open() {
        ctl = Robolectric.buildActivity(FragmentActivity.class).setup();
        act = ctl.get();
        act.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QuestionsItemFragment.newInstance(42)).commitNow();
        Idle.until(() -> text(R.id.tvBackTime).length() > 0 && rows() > 0 && bn().getAdapter().getItemCount() > 0);
    }

    private static void login() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthKey", "k");
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private RecyclerView bn() {
        return act.findViewById(R.id.rvBanner);
    }

    private int rows() {
        return ((RecyclerView) act.findViewById(R.id.rvChapter)).getAdapter().getItemCount();
    }

    /**
     * Runs queued tasks first so rows added or removed by a tap are laid out before indexing; i is
     * a child index.
     */
    private View row(int i) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) act.findViewById(R.id.rvChapter)).getChildAt(i);
    }

    /**
     * Advances the main looper's clock by ms and runs the delayed tasks due in that span, which is
     * what lets the 300 ms expand and the 3500 ms banner checks pass.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }

    /**
     * Counts the recorded calls to one backend method.
     */
    private int count(String method) {
        int n = 0;
        for (BackendStandIn.Call c : standIn.calls()) {
            n += method.equals(c.method) ? 1 : 0;
        }
        return n;
    }

    /**
     * True if any log line under tag contains part.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks int extras from a space-separated key=value list, using each pair as its own failure
     * message; a missing extra reads as -1. For example, key_mode=2 checks getIntExtra("key_mode",
     * -1) == 2, and an empty spec checks nothing.
     */
    private static void extras(Intent intent, String spec) {
        for (String pair : spec.split(" ")) {
            if (!pair.isEmpty()) {
                assertEquals(pair, Integer.parseInt(pair.split("=")[1]), intent.getIntExtra(pair.split("=")[0], -1));
            }
        }
    }

    /**
     * Scrolls first so that position i has a bound holder, since findViewHolderForAdapterPosition
     * returns null for positions that are not laid out.
     */
    private void tapBanner(int i) {
        bn().scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        tap(bn().findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void banner() {
        open();
        View item = bn().findViewHolderForAdapterPosition(0).itemView;
        assertEquals(3, bn().getAdapter().getItemCount());
        assertEquals("2025年注册安全工程师报考指南", ((TextView) item.findViewById(R.id.tv_banner_title)).getText());
        // Waits until the banner image has a drawable before tapping.
        Idle.until(() -> ((ImageView) item.findViewById(R.id.iv_banner)).getDrawable() != null);
        tap(item);
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(standIn.url("/images/banner1.png"), web.getDataString());
        // The click report is awaited apart from the view intent; TableId 501 comes from the
        // default banner reply.
        Idle.until(() -> count("Common.APP.AdClick") == 1);
        assertEquals("501", standIn.lastCall("Common.APP.AdClick").params.optString("TableId"));
        // 3.5 seconds of looper time moves the banner on to item 1 without any touch.
        idle(3500);
        assertEquals(1, ((LinearLayoutManager) bn().getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void bannerTypes() {
        EventBus.getDefault().register(this);
        // Six banners, one per AdType. Traced below: 1 starts nothing; 2 opens the course with
        // TargetId as packageId; 3 posts one NavigationBarEvent; 4 starts nothing; 5 needs login
        // and then opens my curriculum; 9 opens its link with NewTitle as title and HuoDongTypeId
        // as id.
        standIn.answer("AnQuanCopy.TiKuV2.GetZiXunLunBo", "{'Result':'true','Data':["
                + "{'AdType':'1','NewSrc':'','TableId':'1'},"
                + "{'AdType':'2','NewSrc':'','TableId':'2','TargetId':'2001'},"
                + "{'AdType':'3','NewSrc':'','TableId':'3'},"
                + "{'AdType':'4','NewSrc':'http://x/4','TableId':'4'},"
                + "{'AdType':'5','NewSrc':'','TableId':'5'},"
                + "{'AdType':'9','NewSrc':'http://x/9','TableId':'9','NewTitle':'T','HuoDongTypeId':7}]}");
        open();
        tapBanner(0);
        assertNull(next());
        tapBanner(1);
        Intent course = next();
        assertEquals(ZYCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2001, course.getIntExtra("packageId", 0));
        assertEquals("2", course.getStringExtra("TableId"));
        tapBanner(2);
        assertEquals(1, navEvents);
        tapBanner(3);
        assertNull(next());
        tapBanner(4);
        assertEquals(ZYLoginActivity.class.getName(), next().getComponent().getClassName());
        login();
        tapBanner(4);
        assertEquals(ZYMyCurriculumActivity.class.getName(), next().getComponent().getClassName());
        tapBanner(5);
        Intent web = next();
        assertEquals("http://x/9", web.getDataString());
        assertEquals("T", web.getStringExtra("title"));
        assertEquals("7", web.getStringExtra("id"));
        // Only types 2, 4 and 9 report a click, once each, so the ids are sorted to make the check
        // independent of arrival order.
        Idle.until(() -> count("Common.APP.AdClick") >= 3);
        Idle.settle();
        List<String> ids = new ArrayList<>();
        for (BackendStandIn.Call c : standIn.calls()) {
            if ("Common.APP.AdClick".equals(c.method)) {
                ids.add(c.params.optString("TableId"));
            }
        }
        ids.sort(null);
        assertEquals(List.of("2", "4", "9"), ids);
    }

    @Test
    public void chapterTree() {
        login();
        open();
        assertEquals(3, rows());
        assertEquals("42", standIn.lastCall(CHAPTERS).params.optString("SubjectId"));
        // Tapping chapter 0 adds its two sections below it, going from 3 rows to 5, and after 300
        // ms its arrow sits at 90 degrees.
        tap(row(0));
        idle(300);
        assertEquals(5, rows());
        assertEquals(90f, row(0).findViewById(R.id.iv_paper_first_more).getRotation(), 0f);
        View section = row(1);
        assertEquals("第一节 法的概念与特征", ((TextView) section.findViewById(R.id.tv_paper_second_name)).getText());
        assertEquals("5/20", ((TextView) section.findViewById(R.id.tv_paper_second_have)).getText());
        // Progress 25 is 5 done out of 20, expressed as a percentage.
        assertEquals(25, ((ProgressBar) section.findViewById(R.id.pb_paper_second_have)).getProgress());
        tap(section);
        Idle.until(() -> count(PAPER) == 1);
        BackendStandIn.Call call = standIn.lastCall(PAPER);
        // The section tap builds a paper from subject 42, chapter 101 and section 1011, then
        // starts ZYDatiActivity with the returned paper id 3001 and the section name.
        assertEquals("42|101|1011", call.params.optString("SubjectID") + "|" + call.params.optString("ZhangJieOne")
                + "|" + call.params.optString("ZhangJieTwo"));
        Idle.until(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent dati = next();
        assertEquals(ZYDatiActivity.class.getName(), dati.getComponent().getClassName());
        assertEquals("第一节 法的概念与特征", dati.getStringExtra("key_paper_name"));
        extras(dati, "key_paper_id=3001 key_paper_type=2 key_mode=2 key_lanmuid=101 key_kaoshi_moshi=2 key_redo=0 key_subject_id=42");
        // A second tap on the chapter collapses it back to 3 rows, with the arrow at 0.
        tap(row(0));
        idle(300);
        assertEquals(3, rows());
        assertEquals(0f, row(0).findViewById(R.id.iv_paper_first_more).getRotation(), 0f);
        // The third chapter, tapped by itself, builds a paper with ZhangJieOne 103 and an empty
        // ZhangJieTwo.
        tap(row(2));
        Idle.until(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals("103|", standIn.lastCall(PAPER).params.optString("ZhangJieOne") + "|"
                + standIn.lastCall(PAPER).params.optString("ZhangJieTwo"));
        extras(next(), "key_lanmuid=103");
        // Expands again, then the first resume brings the tree back to 3 collapsed rows; the
        // second resume sends no request, leaving 2 chapter loads in total.
        tap(row(0));
        ctl.pause().resume();
        Idle.until(() -> rows() == 3);
        ctl.pause().resume();
        Idle.settle();
        assertEquals(2, count(CHAPTERS));
    }

    @Test
    public void paperAnswers() {
        // One chapter with a 0/0 section: a zero total shows 0/0 and progress 0.
        standIn.answer(CHAPTERS, "{'Result':'true','Data':[{'BigZhangJieId':'7','BigZhangJieName':'C',"
                + "'SmallZhangJieList':[{'SmallZhangJieId':'71','SmallZhangJieName':'S','SmallYiZuoCount':0,'SmallZongCount':0}]}]}");
        open();
        tap(row(0));
        View section = row(1);
        assertEquals("0/0", ((TextView) section.findViewById(R.id.tv_paper_second_have)).getText());
        assertEquals(0, ((ProgressBar) section.findViewById(R.id.pb_paper_second_have)).getProgress());
        tap(section);
        // When logged out, a section tap goes to login instead of building a paper.
        assertEquals(ZYLoginActivity.class.getName(), next().getComponent().getClassName());
        login();
        // With AuthKey stored, an empty PaperId and a missing Data give the same toast, and a
        // false Result shows its ErrMsg. None of the three starts the answer screen.
        String[] answers = {"{'Result':'true','Data':{'PaperId':''}}", "{'Result':'true'}",
                "{'Result':'false','ErrMsg':'组卷失败'}"};
        String[] toasts = {"暂无内容，敬请期待", "暂无内容，敬请期待", "组卷失败"};
        for (int i = 0; i < answers.length; i++) {
            standIn.answer(PAPER, answers[i]);
            ShadowToast.reset();
            tap(row(1));
            Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(next());
    }

    @Test
    public void backTime() {
        open();
        assertEquals("距离考试还有 120 天", text(R.id.tvBackTime));
    }

    @Test
    public void pullToRefresh() {
        open();
        // The replies are swapped after open, so only a refresh can bring these values in.
        standIn.answer("AnQuanCopy.TiKuV2.BackTime", "{'Result':'true','Data':'还有 9 天'}");
        standIn.answer(CHAPTERS, "{'Result':'true','Data':[{'BigZhangJieId':'7','BigZhangJieName':'C','SmallZhangJieList':[]}]}");
        standIn.answer("AnQuanCopy.TiKuV2.GetZiXunLunBo", "{'Result':'true','Data':[{'AdType':'4','NewTitle':'B'}]}");
        View layout = act.findViewById(R.id.mRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // A down at y 20, moves to 40 and 200, and an up at 200, 10 ms apart, drag the layout down
        // by 180 px.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ys = {20, 40, 200, 200};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 10, ys[i], 0));
        }
        View content = ((android.view.ViewGroup) layout).getChildAt(0);
        // The content child is shifted down during the refresh and returns to 0 once all three
        // reloads have landed.
        assertTrue(content.getTranslationY() > 0);
        Idle.until(() -> rows() == 1 && text(R.id.tvBackTime).equals("还有 9 天")
                && bn().getAdapter().getItemCount() == 1);
        assertEquals(0f, content.getTranslationY(), 0f);
    }

    @Test
    public void entryButtons() {
        int[] ids = {R.id.year_topic, R.id.my_history, R.id.fragment_questions_dry_competition, R.id.tv_home_chapter,
                R.id.Intelligent_test, R.id.Study_Report, R.id.my_collection, R.id.my_Error};
        Class<?>[] screens = {ZYYearTopicActivity.class, ZYHistoricalTestActivity.class, ZYDryCompetitionActivity.class,
                HomeChapterActivity.class, ZYIntelligentActivity.class, ZYStudyReportActivity.class,
                HomeCollectActivity.class, HomeErrorActivity.class};
        open();
        for (int i = 0; i < ids.length; i++) {
            tap(act.findViewById(ids[i]));
            // When logged out, only the year-topic button (index 0) and the chapter button (index
            // 3) open their screens; the other six lead to login.
            Class<?> want = i == 0 || i == 3 ? screens[i] : ZYLoginActivity.class;
            assertEquals(want.getName(), next().getComponent().getClassName());
        }
        // These analytics events are logged even when the tap is redirected to login, while
        // model_test_contest appears only after a logged-in tap.
        for (String s : new String[]{"mock", "past_years_paper", "mind_test_paper"}) {
            assertTrue(s, logged("Statistics", "event=O1001_tiku_" + s));
        }
        for (String s : new String[]{"real_problems", "intelligent_test_paper", "wrong_problem"}) {
            assertTrue(s, logged("MobclickAgent", s));
        }
        assertFalse(logged("MobclickAgent", "model_test_contest"));
        login();
        for (int i = 0; i < ids.length; i++) {
            tap(act.findViewById(ids[i]));
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Expected extras by index: collection (6) has none checked, dry competition (2) adds
            // paper type 4, intelligent test (4) adds key_type 42, and the rest carry only the
            // subject id.
            extras(intent, i == 6 ? "" : i == 2 ? "key_subject_id=42 key_paper_type=4"
                    : i == 4 ? "key_subject_id=42 key_type=42" : "key_subject_id=42");
        }
        assertTrue(logged("MobclickAgent", "model_test_contest"));
        // With key_is_show set, the intelligent-test button leads to ZYPaperDetailActivity
        // instead, with key_type and key_paper_id both 42.
        SpUtils.put(act, "key_is_show", true);
        tap(act.findViewById(R.id.Intelligent_test));
        Intent paper = next();
        assertEquals(ZYPaperDetailActivity.class.getName(), paper.getComponent().getClassName());
        extras(paper, "key_paper_type=1 key_type=42 key_subject_id=42 key_paper_id=42 key_mode=1");
    }

    @Test
    public void timeOnPage() throws InterruptedException {
        open();
        // The pause ends one page visit and the resume starts another; the real 1100 ms sleep
        // makes the second visit last at least one whole second.
        ctl.pause().resume();
        Thread.sleep(1100);
        ctl.pause().stop().destroy();
        List<String> pages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Statistics")) {
            if (item.msg.contains("event=O1001_tiku_page")) {
                // Keeps only the seconds value of each page event; the second event, from the
                // final pause, must report 1.
                pages.add(item.msg.replaceAll(".*seconds=(\\d+).*", "$1"));
            }
        }
        assertEquals(2, pages.size());
        assertEquals("1", pages.get(1));
    }
}
