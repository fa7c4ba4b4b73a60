/*
 * Robolectric tests for the exam-history screen opened for subject 43. The screen is a ViewPager
 * of four pages, each listing history for one paper type, switched either by the tab strip or by a
 * menu that drops down under the title. Each page is checked by the SubjectId and PaperType it
 * sent and by the text it ends up showing, and an empty answer must show the empty-state text.
 */
package com.zalronix.anquantiku.activity;

import static com.zalronix.anquantiku.activity.ZYYearTopicActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZYHistoricalTestActivityTest {
    private static final String M = "AnQuanCopy.UserInfoApi.GetExamRecordList";
    private final BackendStandIn standIn = BackendStandIn.start();
    private ZYHistoricalTestActivity a;

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    private void open() {
        // Subject 43 arrives through the key_subject_id extra, and page() checks that every
        // request carries it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ZYHistoricalTestActivity.class).putExtra("key_subject_id", 43);
        a = Robolectric.buildActivity(ZYHistoricalTestActivity.class, i).setup().get();
    }

    /** Waits for page i to show the given text, then checks the subject and type it asked for. */
    private void page(int i, int type, String shown) {
        ViewPager pager = a.findViewById(R.id.test_history_viewpager);
        // Waits for four things together: the pager on page i, at least one request made, that
        // page's fragment view created, and its text equal to the expected one.
        Idle.until(() -> pager.getCurrentItem() == i && standIn.lastCall(M) != null
                && ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView() != null
                && shown.equals(texts(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView())));
        // Only the latest call is checked, so it must be the one page i made; this test expects
        // the pages 0 to 3 to ask for types 3, 5, 1 and 2.
        assertEquals(43 + " " + type, standIn.lastCall(M).params.optInt("SubjectId") + " " + standIn.lastCall(M).params.optInt("PaperType"));
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The highlighted menu entry: the one in the primary colour, all others grey. */
    private String lit() {
        String lit = "";
        for (View v : new View[]{a.findViewById(R.id.tv_history_sat), a.findViewById(R.id.tv_history_chapter),
                a.findViewById(R.id.tv_history_smart), a.findViewById(R.id.tv_history_point)}) {
            int c = ((TextView) v).getCurrentTextColor();
            // Every entry must be in one of the two colours, so a third colour fails the test
            // instead of counting as not lit.
            assertTrue(c == 0xFF2F7CF6 || c == 0xFF5F5F66);
            // Lit texts are joined, so two lit entries would yield both names and fail the
            // comparison with a single expected name.
            lit += c == 0xFF2F7CF6 ? ((TextView) v).getText() : "";
        }
        return lit;
    }

    /** Tab strip and title menu switch the four pages, each listing its type's history for the subject. */
    @Test
    public void tabsAndMenuSwitchHistoryPages() {
        open();
        page(0, 3, "2024年中级注册安全工程师《安全生产法律法规》真题|2025-03-05 20:14  得分：86"
                + "|2023年中级注册安全工程师《安全生产法律法规》真题|2025-02-27 19:40  得分：72");
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        page(1, 5, "第一章 安全生产法律体系|2025-03-04 21:02  得分：18");
        View menu = a.findViewById(R.id.ll_bar_type);
        // Tapping the title opens the menu.
        click(R.id.top_title_content_tv);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("历年真题", lit());
        // Picking an entry closes the menu, puts its name in the title and moves the pager to that
        // entry's page.
        click(R.id.tv_history_smart);
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("智能组卷", texts(a.findViewById(R.id.top_title_content_tv)));
        page(2, 1, "智能组卷：安全生产法律法规|2025-03-03 08:30  得分：64");
        // iv_bar_type reopens the menu, which now lights the entry just chosen.
        click(R.id.iv_bar_type);
        assertEquals("智能组卷", lit());
        click(R.id.tv_history_point);
        page(3, 2, "考点练习：从业人员的权利和义务|2025-03-01 12:15  得分：9");
        click(R.id.iv_bar_type);
        assertEquals("考点练习", lit());
        click(R.id.iv_bar_type_bg);
        assertEquals(View.GONE, menu.getVisibility() | a.findViewById(R.id.iv_bar_type_bg).getVisibility());
        click(R.id.activity_historical_test_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noHistoryShowsEmptyState() {
        // The empty Data array is set before open, so the very first load already gets it.
        standIn.answer(M, "{\"Result\":\"true\",\"Data\":[]}");
        open();
        // Page 0 still sends type 3, and with no rows it shows the empty-state text.
        page(0, 3, "暂无数据");
    }
}
