/*
 * Robolectric tests for the news history screen. Each test opens ZYHistoricalNewsActivity against
 * a fresh BackendStandIn, waits for its rows, then drives real views: a pull gesture that reloads
 * the list from a changed answer, selection and deletion through the edit bar, deleting with
 * nothing chosen, and the back button. The tapRows helper turns selection state into one
 * comparable string, and frames advances the clock so the pull can play out. The backend is shut
 * down after every test.
 */
package com.zalronix.anquantiku.activity;

import static com.zalronix.anquantiku.activity.ZYYearTopicActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZYHistoricalNewsActivityTest {
    /**
     * Backend method names the screen calls to load and to delete records; the tests change
     * answers and read sent parameters by these names.
     */
    private static final String LIST = "AnQuanCopy.UserInfoApi.GetZiXunRecordList";
    private static final String DEL = "AnQuanCopy.UserInfoApi.DeleteErrorRecord";
    /**
     * Expected rows in the title|time form that texts produces; the first load is expected to show
     * R1, R2 and R3 in this order.
     */
    private static final String R1 = "2025年中级注册安全工程师考试时间公布|2025-03-05";
    private static final String R2 = "新《安全生产法》十大变化解读|2025-03-04";
    private static final String R3 = "备考攻略：三个月通过注安考试|2025-03-02";
    /**
     * JUnit makes a new test instance per method, so each test gets its own backend, which
     * tearDown shuts down.
     */
    private final BackendStandIn standIn = BackendStandIn.start();
    private ZYHistoricalNewsActivity a;
    private RecyclerView list;

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    private void open() {
        // setup() drives the activity to the resumed state, but the rows arrive later, hence the
        // wait until the list shows text.
        a = Robolectric.buildActivity(ZYHistoricalNewsActivity.class).setup().get();
        list = a.findViewById(R.id.acticity_historical_rv);
        Idle.until(() -> !texts(list).isEmpty());
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Running the main looper once lets work posted by the click happen before the test
        // asserts on it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the rows given, then returns the select icons of all rows ("+" chosen, "-" not) and the count. */
    private String tapRows(int... rows) {
        // Rows are addressed by their child index within the RecyclerView, so the indices refer to
        // rows as they are laid out on screen.
        for (int r : rows) {
            list.getChildAt(r).performClick();
        }
        texts(list);
        String s = texts(a.findViewById(R.id.tv_select_num));
        // Walking from the last row to the first and prepending each mark leaves the marks in row
        // order before the count text, and a hidden icon adds nothing; with rows 0 and 2 chosen
        // the result is "+-+" followed by the count text.
        for (int r = list.getChildCount() - 1; r >= 0; r--) {
            ImageView icon = list.getChildAt(r).findViewById(R.id.iv_news_select);
            int res = shadowOf(icon.getDrawable()).getCreatedFromResId();
            s = (icon.isShown() ? res == R.drawable.ic_zn_select ? "+" : "-" : "") + s;
        }
        return s;
    }

    /** Runs the main looper with the clock moving on, as ptr's scrolling needs time to pass. */
    private static void frames(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 500 rounds of 20 ms move the clock 10 s forward, each running up to 50 pending
        // tasks; the final assert fails if done never became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            for (int k = 0; k < 50 && !looper.isIdle(); k++) {
                looper.runOneTask();
            }
            try {
                // The real sleep gives answers that come back on other threads time to arrive
                // between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pullReloadsHistory() {
        open();
        assertEquals(R1 + "|" + R2 + "|" + R3, texts(list));
        // The new answer holds one row, T|D, so the reloaded list can be told apart from the first
        // load.
        standIn.answer(LIST, "{\"Result\":\"true\",\"Data\":[{\"TableId\":\"9\",\"Title\":\"T\",\"AddTime\":\"D\"}]}");
        PtrClassicFrameLayout ptr = a.findViewById(R.id.activity_historical_ptr);
        long t = SystemClock.uptimeMillis();
        // One ACTION_DOWN at y 100 and 40 moves in steps of 20 up to y 900 make an 800-pixel
        // downward pull, all stamped with the same time t.
        for (int y = 100; y <= 900; y += 20) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 900, 0));
        // Passes only when the list shows the new row, the refresh has ended and the content has
        // scrolled back so its top is 0.
        frames(() -> "T|D".equals(texts(list)) && !ptr.isRefreshing() && ptr.getContentView().getTop() == 0);
    }

    @Test
    public void editSelectAndDelete() {
        open();
        View bar = a.findViewById(R.id.ll_mycollection_bottom_dialog);
        // The bottom bar starts hidden; the edit button shows it and, pressed again, hides it.
        assertEquals(View.GONE, bar.getVisibility());
        click(R.id.top_title_right_delete);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("---已选择0条", tapRows());
        assertEquals("+-+已选择2条", tapRows(0, 2));
        // Starting from "+-+": tapping row 0 clears it, tapping row 1 selects it, and tapping row
        // 2 twice leaves it selected, giving "-++" with the count still 2.
        assertEquals("-++已选择2条", tapRows(0, 1, 2, 2));
        // The first select-all click selects all three rows; the second clears them all.
        click(R.id.select_all);
        assertEquals("+++已选择3条", tapRows());
        click(R.id.select_all);
        assertEquals("---已选择0条", tapRows());
        // After the clear, rows 0 and 2 are chosen, so the delete removes R1 and R3 and leaves
        // only R2.
        tapRows(0, 2);
        click(R.id.btn_delete);
        Idle.until(() -> R2.equals(texts(list)));
        // The two chosen records go as one comma-joined RId, 801,803, together with TableName
        // ZiXunRecord.
        assertEquals("801,803 ZiXunRecord", standIn.lastCall(DEL).params.optString("RId") + " " + standIn.lastCall(DEL).params.optString("TableName"));
        // After the delete the count resets to 0 and the single remaining row is not selected.
        assertEquals("-已选择0条", tapRows());
        // Leaving edit mode hides the bar and sets the button text back to 编辑, while the list
        // keeps only R2.
        click(R.id.top_title_right_delete);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("编辑", texts(a.findViewById(R.id.top_title_right_delete)));
        assertEquals(R2, texts(list));
    }

    @Test
    public void deleteWithNothingSelected() {
        open();
        click(R.id.top_title_right_delete);
        click(R.id.btn_delete);
        // An empty selection only shows a toast; settle then gives any stray request about a
        // second to appear before the test checks that none was sent.
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        Idle.settle();
        assertNull(standIn.lastCall(DEL));
        assertEquals(R1 + "|" + R2 + "|" + R3, texts(list));
    }

    @Test
    public void backCloses() {
        open();
        click(R.id.top_title_right_back);
        assertTrue(a.isFinishing());
    }
}
