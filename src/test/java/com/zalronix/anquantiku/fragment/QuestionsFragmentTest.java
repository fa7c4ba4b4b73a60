/*
 * Drives MainActivity under Robolectric and checks its question-bank fragment against the replies
 * standIn gives for each backend method. Each test first writes SharedPreferences through put,
 * then calls open, which builds a fresh MainActivity and keeps its fragment in f. The helpers
 * titles, started and row then read that fragment's tabs, the intents it launched and its list
 * rows. open may run several times in one test, and each call replaces home and f, so a preference
 * or reply set between calls is seen only by the next open. setUp stores homeGuide as 3, the value
 * guide sees written once its overlay is turned, and guide alone resets it to 0.
 */
package com.zalronix.anquantiku.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.activity.ClassifyFilterActivity;
import com.zalronix.anquantiku.activity.MainActivity;
import com.zalronix.anquantiku.activity.MyMsgCenterActivity;
import com.zalronix.anquantiku.activity.ZYFeedBackActivity;
import com.zalronix.anquantiku.activity.ZYFuntalkActivity;
import com.zalronix.anquantiku.activity.ZYLoginActivity;
import com.zalronix.anquantiku.common.UserSession;
import com.zalronix.anquantiku.config.SiteConfig;
import com.zalronix.anquantiku.sign.MySign;
import com.zalronix.anquantiku.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

/** The question-bank home in MainActivity, with the backend stand-in answering. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionsFragmentTest {
    /**
     * Backend method names given to standIn.answer to replace the reply for the subject list and
     * for the unread-message count.
     */
    private static final String LIST = "AnQuanCopy.TiKuV2.GetLieBiao";
    private static final String COUNT = "AnQuanCopy.ProductV2.MessAgeCount";
    private BackendStandIn standIn;
    private ActivityController<MainActivity> home;
    /**
     * Fragment from the latest open; reassigned on every call.
     */
    private QuestionsFragment f;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start();
        put("homeGuide", 3);
    }

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    private static void put(String key, Object value) {
        SpUtils.put(RuntimeEnvironment.getApplication(), key, value);
    }

    /**
     * Builds and starts a new MainActivity each time, so a test can reopen after changing
     * preferences or replies; the fragment is looked up in R.id.fl_main_container only after
     * Idle.settle.
     */
    private QuestionsFragment open() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        Idle.settle();
        return f = (QuestionsFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    /**
     * Encodes the tab strip as text: each title, then * when its paint is fake-bold, then ';', and
     * finally the pager's page count. Tabs C (bold) and D over two pages give C*;D;2, and no tabs
     * with no pages give 0. The loop stops at the first index whose title view is null.
     */
    private String titles() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; f.slidingTabLayout.getTitleView(i) != null; i++) {
            TextView t = f.slidingTabLayout.getTitleView(i);
            b.append(t.getText()).append(t.getPaint().isFakeBoldText() ? "*" : "").append(';');
        }
        return b + "" + f.vpHome.getAdapter().getCount();
    }

    /**
     * Runs queued main-looper tasks first so a start posted by a click is recorded, then pops the
     * next started intent, or null if nothing was started.
     */
    private Intent started() {
        ShadowLooper.idleMainLooper();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    /**
     * Forces a measure and a 1000 by 1000 layout so the RecyclerView has attached children to
     * index; i counts laid-out children, not adapter positions.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv.getChildAt(i);
    }

    @Test // empty list: no tabs; server list: its first entry; saved list: one tab each; tab tap stores the subject
    public void tabs() {
        standIn.answer(LIST, "{\"Result\":\"true\",\"Data\":[]}");
        open();
        // An empty Data array gives no tabs and no pages, and the stored subject id stays empty.
        assertEquals("0", titles());
        assertEquals("", UserSession.getSubjectId());
        standIn.answer(LIST, "{\"Result\":\"true\",\"Data\":[{\"SubjectID\":7,\"Name\":\"A\"},{\"SubjectID\":8,\"Name\":\"B\"}]}");
        open();
        // With no saved ClassifyList, only the first server entry becomes a tab, and its SubjectID
        // 7 becomes the current subject.
        assertEquals("A*;1", titles());
        assertEquals("7", UserSession.getSubjectId());
        assertTrue(((FragmentStatePagerAdapter) f.vpHome.getAdapter()).getItem(0) instanceof QuestionsItemFragment);
        assertNull(SiteConfig.getClassifyList());
        // The server still answers A and B, yet the saved ClassifyList wins on the next open: one
        // tab per saved entry, the first one bold and current.
        put("ClassifyList", "[{\"SubjectID\":43,\"Name\":\"C\"},{\"SubjectID\":44,\"Name\":\"D\"}]");
        open();
        assertEquals("C*;D;2", titles());
        assertEquals("43", UserSession.getSubjectId());
        // Tapping the second title moves the pager to page 1 and switches the stored subject from
        // 43 to 44.
        f.slidingTabLayout.getTitleView(1).performClick();
        assertEquals(1, f.vpHome.getCurrentItem());
        assertEquals("44", UserSession.getSubjectId());
    }

    @Test // the classify button, the filter screen's moves and the result back on the home
    public void classifyFilter() {
        open();
        f.rootView.findViewById(R.id.iv_home_classify).performClick();
        // The filter screen is started for a result; its intent is reused both to launch
        // ClassifyFilterActivity and to route the result back to the home.
        Intent intent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        ClassifyFilterActivity cf = Robolectric.buildActivity(ClassifyFilterActivity.class, intent).setup().get();
        Idle.settle();
        RecyclerView mine = cf.findViewById(R.id.rv_mine_classify);
        RecyclerView more = cf.findViewById(R.id.rv_more_classify);
        // The default data gives one subject in the mine list and three in the more list.
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(3, more.getAdapter().getItemCount());
        // The asserted counts, 1 and 3 before and 2 and 2 after the tap on mine row 1, fit two
        // moves from more into mine and one move back.
        row(more, 0).performClick();
        row(more, 0).performClick();
        row(mine, 0).performClick();
        View last = row(mine, 0);
        // After the tap on mine row 0, that row has no delete icon and white text, row 1 shows its
        // delete icon, and the first more row stays grey.
        assertEquals(View.GONE, last.findViewById(R.id.iv_classify_delete).getVisibility());
        assertEquals(0xFFFFFFFF, ((TextView) last.findViewById(R.id.tv_classify_name)).getCurrentTextColor());
        assertEquals(View.VISIBLE, row(mine, 1).findViewById(R.id.iv_classify_delete).getVisibility());
        assertEquals(0xFF9C9CA8, ((TextView) row(more, 0).findViewById(R.id.tv_classify_name)).getCurrentTextColor());
        row(mine, 1).performClick();
        assertEquals(2, mine.getAdapter().getItemCount());
        assertEquals(2, more.getAdapter().getItemCount());
        cf.findViewById(R.id.tv_classify_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cf).getResultCode());
        assertEquals(2, SiteConfig.getClassifyList().size());
        // Passing the filter's result intent back to MainActivity rebuilds the tabs from the two
        // saved subjects, with the first one bold.
        shadowOf(home.get()).receiveResult(intent, Activity.RESULT_OK, shadowOf(cf).getResultIntent());
        assertEquals("安全生产法律法规*;安全生产技术基础;2", titles());
    }

    @Test // logged out: the message and sign buttons lead to login; logged in: message centre and MySign
    public void loginGates() {
        open();
        // With no AuthKey stored, both buttons lead to ZYLoginActivity, and the message button
        // also shows a toast.
        f.ivMsg.performClick();
        assertEquals(ZYLoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        f.tvSignUndone.performClick();
        assertEquals(ZYLoginActivity.class.getName(), started().getComponent().getClassName());
        // Storing AuthKey counts as logged in for the next click, without reopening the home.
        put("AuthKey", "k");
        f.ivMsg.performClick();
        // The message centre is started for a result, so it is read from the for-result queue
        // rather than through started.
        assertEquals(MyMsgCenterActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        f.tvSignDone.performClick();
        assertEquals(MySign.class.getName(), started().getComponent().getClassName());
    }

    @Test // badge: sum over 0 shows it, 0, a false or unparsable answer hide it; each resume asks again
    public void badge() {
        open();
        assertEquals(View.VISIBLE, f.ivNotice.getVisibility());
        String three = "{\"Result\":\"true\",\"ResultDataX\":[{\"MessageNum\":0},{\"MessageNum\":3}]}";
        String[] answers = {"{\"Result\":\"true\",\"ResultDataX\":[{\"MessageNum\":0},{\"MessageNum\":0}]}",
                three, "{\"Result\":\"false\",\"ErrMsg\":\"x\"}", three, "{\"Result\":\"true\",\"ResultDataX\":\"x\"}"};
        int[] shown = {View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        // Each round replaces the count reply, pauses and resumes the host so the fragment asks
        // again, and checks the badge, with the reply text as the failure message. A sum of 0 + 0
        // hides it, 0 + 3 shows it, a false Result hides it, and a non-array ResultDataX hides it.
        // The visible rounds in between show that every resume really refreshes.
        for (int i = 0; i < answers.length; i++) {
            standIn.answer(COUNT, answers[i]);
            home.pause().resume();
            Idle.settle();
            assertEquals(answers[i], shown[i], f.ivNotice.getVisibility());
        }
    }

    @Test // 签到 leads to MySign; signing in there shows the signed state and its message back home
    public void signIn() {
        put("AuthKey", "k");
        open();
        assertEquals(View.VISIBLE, f.tvSignUndone.getVisibility());
        assertEquals(View.GONE, f.tvSignDone.getVisibility());
        f.tvSignUndone.performClick();
        MySign sign = Robolectric.buildActivity(MySign.class, started()).setup().get();
        Idle.settle();
        sign.findViewById(R.id.tv_sign_in).performClick();
        Idle.until(() -> sign.findViewById(R.id.tv_sign_in).getVisibility() == View.GONE);
        // The stored AuthKey is sent to SignIn as UserAuthKey.
        assertEquals("k", standIn.lastCall("AnQuanCopy.UserInfoApi.SignIn").params.optString("UserAuthKey"));
        // Clears earlier toasts so the next check sees only a toast raised by the resume.
        ShadowToast.reset();
        // The success toast is present right after resume, before settling, while the swap to the
        // signed button shows only after Idle.settle.
        home.pause().resume();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        Idle.settle();
        assertEquals(View.VISIBLE, f.tvSignDone.getVisibility());
        assertEquals(View.GONE, f.tvSignUndone.getVisibility());
    }

    @Test
    public void customerService() {
        open();
        f.rootView.findViewById(R.id.ivKeFu).performClick();
        assertEquals(ZYFuntalkActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Stores OpenCount, reopens the home and checks that the stored count went up by one. Returns
     * the child dialog tagged NiceDialog, or null when none is shown.
     */
    private DialogFragment praise(int count) {
        put("OpenCount", count);
        open();
        assertEquals(count + 1, UserSession.getOpenCount());
        return (DialogFragment) f.getChildFragmentManager().findFragmentByTag("NiceDialog");
    }

    @Test // the dialog at a stored count of 20, 40, ...; not at 19 or once praised; its three buttons
    public void praiseDialog() {
        assertNull(praise(0));
        assertNull(praise(19));
        // The good-praise button opens the store page for this package and removes the dialog.
        praise(20).getDialog().findViewById(R.id.tvGoodPraise).performClick();
        Intent market = started();
        assertEquals("market://details?id=" + home.get().getPackageName(), market.getDataString());
        assertNull(f.getChildFragmentManager().findFragmentByTag("NiceDialog"));
        // The other action button leads to ZYFeedBackActivity.
        praise(40).getDialog().findViewById(R.id.tvTuCao).performClick();
        assertEquals(ZYFeedBackActivity.class.getName(), started().getComponent().getClassName());
        DialogFragment dialog = praise(60);
        // The close icon removes the dialog fragment once queued tasks have run.
        dialog.getDialog().findViewById(R.id.ivDialogClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // With Praised stored as true, a count of 80 brings no dialog.
        put("Praised", true);
        assertNull(praise(80));
    }

    /**
     * Checks the overlay's last child: its layout width and left margin must equal the target's
     * width and x position in the window. Both pairs are compared as one string, so a failure
     * shows all four numbers.
     */
    private static void assertFramed(ViewGroup overlay, View target) {
        View frame = overlay.getChildAt(overlay.getChildCount() - 1);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) frame.getLayoutParams();
        assertEquals(target.getWidth() + "," + at[0], p.width + "," + p.leftMargin);
    }

    @Test // three pages over the message icon, the tabs and the classify button; turning one stores 3
    public void guide() {
        put("homeGuide", 0);
        open();
        ViewGroup overlay = home.get().getWindow().getDecorView().findViewWithTag("NewbieGuide");
        assertFramed(overlay, f.ivMsg);
        // The first turn already stores homeGuide as 3, although two more pages follow.
        overlay.performClick();
        assertEquals(3, SpUtils.get(home.get(), "homeGuide", 0));
        // The same overlay view is reused, and after each click its last child frames the next
        // target.
        assertFramed(overlay, f.slidingTabLayout);
        overlay.performClick();
        assertFramed(overlay, f.rootView.findViewById(R.id.iv_home_classify));
        overlay.performClick();
        // After the third click the tagged overlay is gone from the decor view.
        assertNull(home.get().getWindow().getDecorView().findViewWithTag("NewbieGuide"));
    }

    @Test // a chip per subject, the current one highlighted; a tap switches the page and closes
    public void classifyPopup() {
        put("ClassifyList", "[{\"SubjectID\":43,\"Name\":\"C\"},{\"SubjectID\":44,\"Name\":\"D\"}]");
        open();
        // Anchors the popup on the tab strip and fetches the window that was shown through the
        // application shadow.
        f.showClassifyPopup(home.get(), f.slidingTabLayout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup chips = popup.getContentView().findViewById(R.id.rvClassPop);
        assertEquals(2, chips.getChildCount());
        assertEquals("C", ((TextView) chips.getChildAt(0)).getText().toString());
        // The current subject's chip is white and the other chip grey.
        assertEquals(0xFFFFFFFF, ((TextView) chips.getChildAt(0)).getCurrentTextColor());
        assertEquals(0xFF8F8F8F, ((TextView) chips.getChildAt(1)).getCurrentTextColor());
        // Tapping a chip moves the pager, stores that chip's subject and dismisses the popup.
        chips.getChildAt(1).performClick();
        assertEquals(1, f.vpHome.getCurrentItem());
        assertEquals("44", UserSession.getSubjectId());
        assertFalse(popup.isShowing());
    }
}
