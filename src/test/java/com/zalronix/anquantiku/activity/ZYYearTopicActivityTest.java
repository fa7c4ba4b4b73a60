/*
 * Drives the past-years paper screen under Robolectric, with BackendStandIn answering the
 * paper-list method M. Each test opens the activity with subject id 43 and waits for the
 * asynchronous answer to reach the views. It then reads the screen back as one '|'-joined string
 * through texts(), so a whole tab strip or list is compared in one assertion. The tab test also
 * checks which TypeId the latest request to M carried after each click. The other tests cover an
 * empty answer and the statistics log written when the page is paused.
 */
package com.zalronix.anquantiku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZYYearTopicActivityTest {
    /**
     * Remote method the screen's list request must reach; both answer() and lastCall() are keyed
     * by this name.
     */
    private static final String M = "AnQuanCopy.TiKu.GetLiNianZhenTIExamList";
    private static final String P24 = "2024年中级注册安全工程师《安全生产法律法规》真题|共100题";
    private static final String P23 = "2023年中级注册安全工程师《安全生产法律法规》真题|共100题";
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, and tearDown
     * shuts it down.
     */
    private final BackendStandIn standIn = BackendStandIn.start();

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    /** The texts a view shows, lists laid out first, joined by "|". */
    static String texts(View v) {
        // Hidden views and TextViews end the recursion. A TextView adds its text only when
        // isShown(), which also needs every ancestor visible, and a hidden group adds nothing.
        if (v.getVisibility() != View.VISIBLE || v instanceof TextView) {
            return v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            if (v instanceof RecyclerView) {
                // A RecyclerView creates its row views during layout, so it is measured and laid
                // out at a fixed 1920 square first; otherwise its rows may not exist yet when the
                // children are read.
                int spec = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
                v.measure(spec, spec);
                v.layout(0, 0, 1920, 1920);
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                // The separator goes only between non-empty parts, so empty children leave no
                // stray '|'; for example, parts 'a', '' and 'b' give 'a|b'.
                sb.append(sb.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
            }
        }
        return sb.toString();
    }

    private ActivityController<ZYYearTopicActivity> open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ZYYearTopicActivity.class).putExtra("key_subject_id", 43);
        return Robolectric.buildActivity(ZYYearTopicActivity.class, i).setup();
    }

    private void tab(ViewGroup tabs, View list, int i, String key, String shown) {
        tabs.getChildAt(i).performClick();
        // Waiting for the list to show the expected text means the click's request has been
        // answered and recorded before its TypeId is checked.
        Idle.until(() -> shown.equals(texts(list)));
        assertEquals(key, standIn.lastCall(M).params.optString("TypeId"));
    }

    /** Years become tabs; each tab asks for its own key and lists its papers or the empty state. */
    @Test
    public void yearTabsListTheirPapers() {
        ZYYearTopicActivity a = open().get();
        ViewGroup tabs = a.findViewById(R.id.tabDate);
        View list = a.findViewById(R.id.multipleStatusView);
        Idle.until(() -> tabs.getChildCount() > 0);
        assertEquals("推荐|2024|2023|更早", texts(tabs));
        assertEquals(P24 + "|" + P23, texts(list));
        JSONObject p = standIn.lastCall(M).params;
        // The first load uses TypeId 0, the same key the first tab sends later, plus the subject
        // id from the intent and PaperType 3.
        assertEquals("0 43 3", p.optString("TypeId") + " " + p.optInt("SubjectID") + " " + p.optInt("PaperType"));
        tab(tabs, list, 2, "2023", P23);
        tab(tabs, list, 3, "1", "暂无数据");
        tab(tabs, list, 0, "0", P24 + "|" + P23);
        a.findViewById(R.id.lnzt_jt_image).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noPapersShowsEmptyState() {
        standIn.answer(M, "{\"Result\":\"true\",\"Data\":[]}");
        ZYYearTopicActivity a = open().get();
        View list = a.findViewById(R.id.multipleStatusView);
        Idle.until(() -> "暂无数据".equals(texts(list)));
        // An empty answer creates no tabs at all, so texts() on the tab strip returns the empty
        // string.
        assertEquals("", texts(a.findViewById(R.id.tabDate)));
    }

    /** A pause reports the seconds on the page once; the destroy after it reports nothing more. */
    @Test
    public void pauseReportsTimeOnPage() throws InterruptedException {
        ActivityController<ZYYearTopicActivity> c = open();
        // A real second on the page makes the reported seconds non-zero; the regex accepts either
        // 1 or 2.
        Thread.sleep(1000);
        c.pause().stop().destroy();
        assertEquals(1, ShadowLog.getLogsForTag("Statistics").size());
        assertTrue(ShadowLog.getLogsForTag("Statistics").get(0).msg.matches(
                "StatisticsEvent\\{subjectId=43, seconds=[12], event=O1002_past_years_paper_page.*"));
    }
}
