/*
 * Tests the subject picker ZYIntelligentActivity, both reached from MainActivity's AI button and
 * opened directly. The first test toggles the flag stored under key_is_show and checks that, once
 * it is stored as true, the button skips the picker and opens ZYPaperDetailActivity. The second
 * loads the subject chips from the backend, checks that only one chip can be chosen at a time and
 * checks the extras of the paper it opens. Each test gets its own backend, which tearDown shuts
 * down.
 */
package com.zalronix.anquantiku.activity;

import static com.zalronix.anquantiku.activity.ZYYearTopicActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZYIntelligentActivityTest {
    private final BackendStandIn standIn = BackendStandIn.start();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads which drawable resource the tick image was created from: ic_zn_normal when unticked,
     * ic_zn_select when ticked.
     */
    private static int icon(ZYIntelligentActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ivNo)).getDrawable()).getCreatedFromResId();
    }

    /** The subject page's AI button opens the picker, or, once "don't show again" is stored, the paper. */
    @Test
    public void aiButtonOpensPickerUntilDontShowAgain() {
        // AuthKey and homeGuide are stored before MainActivity starts; its AI button appears only
        // later, hence the wait before clicking it.
        SpUtils.put(app, "AuthKey", "k");
        SpUtils.put(app, "homeGuide", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> main.findViewById(R.id.Intelligent_test) != null);
        click(main.findViewById(R.id.Intelligent_test));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYIntelligentActivity.class.getName(), started.getComponent().getClassName());
        // MainActivity passes subject 42 on, and the picker is then built from that same intent.
        assertEquals(42, started.getIntExtra("key_subject_id", 0));
        ZYIntelligentActivity a = Robolectric.buildActivity(ZYIntelligentActivity.class, started).setup().get();
        assertEquals(R.drawable.ic_zn_normal, icon(a));
        // Each tap on rlNo flips both the icon and the stored key_is_show flag: true, then false,
        // then true again on the third tap.
        click(a.findViewById(R.id.rlNo));
        assertEquals(R.drawable.ic_zn_select, icon(a));
        assertTrue((Boolean) SpUtils.get(app, "key_is_show", false));
        click(a.findViewById(R.id.rlNo));
        assertEquals(R.drawable.ic_zn_normal, icon(a));
        assertFalse((Boolean) SpUtils.get(app, "key_is_show", true));
        click(a.findViewById(R.id.rlNo));
        // With the flag left true, the same button now starts ZYPaperDetailActivity for subject 42
        // instead of the picker.
        click(main.findViewById(R.id.Intelligent_test));
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYPaperDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra("key_subject_id", 0));
    }

    /** Subjects show as chips, one chosen at a time; 我知道了 needs a choice, then opens its paper. */
    @Test
    public void chosenSubjectOpensPaper() {
        // Opened directly, with 42 in both key_subject_id and key_type.
        Intent intent = new Intent(app, ZYIntelligentActivity.class).putExtra("key_subject_id", 42).putExtra("key_type", 42);
        ZYIntelligentActivity a = Robolectric.buildActivity(ZYIntelligentActivity.class, intent).setup().get();
        ViewGroup flow = a.findViewById(R.id.flow);
        Idle.until(() -> flow.getChildCount() > 0);
        assertEquals("安全生产法律法规|安全生产管理|安全生产技术基础|安全生产专业实务", texts(flow));
        Spanned tip = (Spanned) ((TextView) a.findViewById(R.id.intelligent_Tips)).getText();
        // The tip's first colour span covers characters 0 to 3 in the primary colour 0xFF2F7CF6.
        ForegroundColorSpan span = tip.getSpans(0, tip.length(), ForegroundColorSpan.class)[0];
        assertEquals("0 3 " + 0xFF2F7CF6, tip.getSpanStart(span) + " " + tip.getSpanEnd(span) + " " + span.getForegroundColor());
        View know = a.findViewById(R.id.tvKnow);
        // With no chip chosen, tvKnow only shows a toast and starts nothing.
        click(know);
        assertEquals("请先选择对应的科目", ShadowToast.getTextOfLatestToast());
        // Tapping chip 1 twice selects it and then clears it, so the next tvKnow tap starts no
        // activity.
        click(flow.getChildAt(1));
        click(flow.getChildAt(1));
        click(know);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Choosing chip 1 and then chip 2 leaves only chip 2 selected, since choice is exclusive.
        click(flow.getChildAt(1));
        click(flow.getChildAt(2));
        assertEquals("false false true false", flow.getChildAt(0).isSelected() + " " + flow.getChildAt(1).isSelected()
                + " " + flow.getChildAt(2).isSelected() + " " + flow.getChildAt(3).isSelected());
        assertFalse(a.isFinishing());
        click(know);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ZYPaperDetailActivity.class.getName(), started.getComponent().getClassName());
        // Chip 2 sends 44 as both key_type and key_subject_id, with paper type 1 and mode 1, and
        // its name as key_subject_name; the picker then finishes itself.
        assertEquals("1 44 44 1", started.getIntExtra("key_paper_type", 0) + " " + started.getIntExtra("key_type", 0)
                + " " + started.getIntExtra("key_subject_id", 0) + " " + started.getIntExtra("key_mode", 0));
        assertEquals("安全生产技术基础", started.getStringExtra("key_subject_name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backCloses() {
        // Built without any extras, the screen still closes on back.
        ZYIntelligentActivity a = Robolectric.buildActivity(ZYIntelligentActivity.class).setup().get();
        click(a.findViewById(R.id.top_title_back));
        assertTrue(a.isFinishing());
    }
}
