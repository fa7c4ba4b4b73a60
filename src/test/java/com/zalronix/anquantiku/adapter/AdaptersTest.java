/*
 * Renders list adapters inside a real RecyclerView or ListView on a FragmentActivity, then reads
 * row views by id. The 400x2000dp qualifier makes the screen tall enough for every row to be laid
 * out at once. JSON fixtures are parsed by Gson into the app's bean classes, with the {{base}}
 * token swapped for the server's URL so image loads are answered locally. Live-course times are
 * built relative to the clock by at(), so the not-started, live and ended cases hold whenever the
 * test runs. Listeners append what they receive to taps, which the tests then compare.
 */
package com.zalronix.anquantiku.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.anquantiku.Idle;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.httpbean.APIKeChengAllListBean;
import com.zalronix.anquantiku.httpbean.ChatItemBeen;
import com.zalronix.anquantiku.httpbean.MyModeRankBean;
import com.zalronix.anquantiku.utils.ListUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;

/** Each unused adapter, given data, in a laid-out list: its rows show the data as its code says. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AdaptersTest {
    private BackendStandIn standIn;
    private FragmentActivity activity;
    /**
     * Collects listener callbacks; JUnit builds a new instance for each test, so it always starts
     * empty.
     */
    private final List<Object> taps = new ArrayList<>();

    @Before
    public void setUp() {
        standIn = BackendStandIn.start();
        // A plain FragmentActivity hosts the lists and also serves as each adapter's Context.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.shutdown();
    }

    /**
     * Each call replaces the activity's content, so a second show within a test, as in the
     * paper-type test, discards the first list.
     */
    private ViewGroup show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as the content view attaches it to the window so it is measured and
        // laid out; settle() lets that and any posted work finish.
        activity.setContentView(list);
        Idle.settle();
        return list;
    }

    private ViewGroup show(BaseAdapter adapter) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        Idle.settle();
        return list;
    }

    private static String text(ViewGroup list, int row, int id) {
        // Rows are read by child index, which equals adapter position only while every row fits on
        // screen, as the tall qualifier ensures.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int shown(ViewGroup list, int row, int id) {
        return list.getChildAt(row).findViewById(id).getVisibility();
    }

    private <T> ArrayList<T> parse(String json, TypeToken<ArrayList<T>> type) {
        // Gson's fromJson reads leniently, which lets the fixtures use unquoted keys and single
        // quotes.
        return new Gson().fromJson(json.replace("{{base}}", standIn.url("")), type.getType());
    }

    private static String at(long offsetMinutes) {
        // Formats now plus the offset to minute precision in the default time zone; for example,
        // at(60) is one hour from now. Locale.US keeps the digits ASCII so the parser reads them.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                .format(new Date(System.currentTimeMillis() + offsetMinutes * 60_000));
    }

    @Test
    public void bottomDialogShowsItems() {
        ViewGroup list = show(new BottomDialogAdapter(new ArrayList<>(Arrays.asList("拍照", "相册")), activity));
        assertEquals(2, list.getChildCount());
        assertEquals("相册", text(list, 1, R.id.item_dialog_bottom_tv));
    }

    @Test
    public void castDeviceShowsNamesAndReportsTaps() {
        CastDeviceAdapter adapter = new CastDeviceAdapter(activity);
        LelinkServiceInfo tv = new LelinkServiceInfo("客厅电视", "192.168.1.9");
        adapter.setDevices(Arrays.asList(new LelinkServiceInfo("卧室盒子", "192.168.1.8"), tv));
        // The listener records the position and then the device, so a tap on row 1 yields [1, tv].
        adapter.setListener((position, device) -> taps.addAll(Arrays.asList(position, device)));
        ViewGroup list = show(adapter);
        assertEquals("客厅电视", text(list, 1, R.id.player_item_text));
        assertEquals(View.GONE, shown(list, 1, R.id.player_item_image));
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1, tv), taps);
    }

    @Test
    public void chatShowsNameMessageEmotionsAndAvatars() {
        List<ChatItemBeen> chats = parse("[{ChatName:'李老师',ChatMessage:'好[微笑]&lt;b&gt;[未知]',ChatType:7},"
                + "{ChatName:'助教',ChatMessage:'hi',ChatType:50},{ChatName:'学员',ChatMessage:'ok',ChatType:3}]",
                new TypeToken<ArrayList<ChatItemBeen>>() {});
        ViewGroup list = show(new ChatAdapter(chats, activity));
        TextView first = list.getChildAt(0).findViewById(R.id.tv_chat);
        // The escaped '&lt;b&gt;' appears unescaped as '<b>'. The first bracketed tag becomes an
        // image span, while the second stays as plain text.
        assertEquals("李老师：好[微笑]<b>[未知]", first.getText().toString());
        Spanned spanned = (Spanned) first.getText();
        ImageSpan[] images = spanned.getSpans(0, spanned.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // The image covers the first tag, starting after the five characters of name, colon and
        // first word and ending four characters later at 9.
        assertEquals(5, spanned.getSpanStart(images[0]));
        assertEquals(9, spanned.getSpanEnd(images[0]));
        // ChatType 7, 50 and 3 each choose a different avatar drawable, row by row.
        int[] avatars = {R.drawable.ls, R.drawable.zwd, R.drawable.yh};
        for (int i = 0; i < 3; i++) {
            ImageView avatar = list.getChildAt(i).findViewById(R.id.iv_touxiang);
            assertEquals(avatars[i], shadowOf(avatar.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void courseListShowsCountsBadgeAndTeachers() {
        String teacher = "{TeacherName:'王老师',TeacherImage:'{{base}}/images/teacher1.png'}";
        ArrayList<APIKeChengAllListBean> courses = parse("[{FangXiang:'中级注安',PackageName:'精讲班',BuyCount:100,"
                + "Price:'299.00',CourseHour:'48',IsGouMai:1,Teacher:[" + teacher + "]},{BuyCount:101,IsGouMai:2,Teacher:["
                + teacher + ",{TeacherName:'B'},{TeacherName:'C'},{TeacherName:'D'}]}]",
                new TypeToken<ArrayList<APIKeChengAllListBean>>() {});
        ViewGroup list = show(new CourseListAdapter(activity, courses, R.layout.item_course_list));
        assertEquals("中级注安精讲班", text(list, 0, R.id.tvTitle));
        // A BuyCount of 100 shows the new-product label instead of a count, while 101 shows
        // '101人报名'.
        assertEquals("新品", text(list, 0, R.id.tvBugCount));
        assertEquals("101人报名", text(list, 1, R.id.tvBugCount));
        assertEquals("299.00", text(list, 0, R.id.tvPrice));
        assertEquals("课时：48课时", text(list, 0, R.id.tvTime));
        // IsGouMai 1 shows the bought mark, and 2 hides it.
        assertEquals(View.VISIBLE, shown(list, 0, R.id.ivIsBuy));
        assertEquals(View.GONE, shown(list, 1, R.id.ivIsBuy));
        // With one teacher the second name slot stays empty; with four, the third slot shows the
        // third name.
        assertEquals("", text(list, 0, R.id.tv2));
        assertEquals("C", text(list, 1, R.id.tv3));
        ImageView photo = list.getChildAt(0).findViewById(R.id.iv1);
        // The teacher photo loads asynchronously from the server URL, so it is awaited. The second
        // row's second teacher has no image URL, so that view stays empty.
        Idle.until(() -> photo.getDrawable() != null);
        assertNull(((ImageView) list.getChildAt(1).findViewById(R.id.iv2)).getDrawable());
        // The row that showed four teachers, bound to the course with one, keeps none of the others.
        RecyclerView rv = (RecyclerView) list;
        ((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(rv.getChildViewHolder(list.getChildAt(1)), 0);
        // '王老师||' means tv2 and tv3 were cleared to empty text rather than left showing 'B' and
        // 'C'.
        assertEquals("王老师||", text(list, 1, R.id.tv1) + "|" + text(list, 1, R.id.tv2) + "|" + text(list, 1, R.id.tv3));
    }

    @Test
    public void liveCourseShowsItsStates() {
        // The four rows cover each button state: a reserved class far in the future, one that
        // started a minute ago and ends in an hour, one with fixed past times, and one with an
        // unparsable start.
        ArrayList<APIKeChengAllListBean> lives = parse("[{LiveClaaName:'串讲',YuYuanCount:128,ZhiBoLaoShi:'李老师',"
                + "LaoShiImgURL:'{{base}}/images/teacher1.png',StartTime:'2099-03-20 19:00',EndTime:'2099-03-20 21:00',IsYuYue:1},"
                + "{StartTime:'" + at(-1) + "',EndTime:'" + at(60) + "'},{StartTime:'2025-03-20 19:00',"
                + "EndTime:'2025-03-20 21:00'},{StartTime:'明晚',EndTime:'2099-03-20 21:00',IsYuYue:1}]",
                new TypeToken<ArrayList<APIKeChengAllListBean>>() {});
        ViewGroup list = show(new LiveCourseAdapter(activity, lives, R.layout.item_live_course));
        assertEquals("串讲", text(list, 0, R.id.tvTitle));
        assertEquals("128", text(list, 0, R.id.tvPeople));
        assertEquals("直播老师：李老师", text(list, 0, R.id.tv1));
        // The time text joins the start's month, day and time with the end's time, dropping the
        // year.
        assertEquals("直播时间：03-20 19:00-21:00", text(list, 0, R.id.tvTime));
        assertEquals("已预约", text(list, 0, R.id.tvButton));
        // A live row also shows the audio icon, and the replay row hides it.
        assertEquals("正在直播", text(list, 1, R.id.tvButton));
        assertEquals(View.VISIBLE, shown(list, 1, R.id.ivAudio));
        assertEquals("直播回放", text(list, 2, R.id.tvButton));
        assertEquals(View.GONE, shown(list, 2, R.id.ivAudio));
        // With an unparsable start the row shows the reserve label, not the reserved one, even
        // though IsYuYue is 1.
        assertEquals("立即预约", text(list, 3, R.id.tvButton));
        ImageView photo = list.getChildAt(0).findViewById(R.id.iv1);
        Idle.until(() -> photo.getDrawable() != null);
    }

    @Test
    public void liveStatusAtItsEdges() {
        // 0 means not yet started. 1 applies from the start minute on, so a start of at(0) already
        // counts as live. 2 applies once the end is reached, so at(0) as the end is ended. -1 is
        // returned when either time is missing or unreadable.
        assertEquals(0, ListUtils.getLiveStatus(at(2), at(60)));
        assertEquals(1, ListUtils.getLiveStatus(at(0), at(60)));
        assertEquals(2, ListUtils.getLiveStatus(at(-60), at(0)));
        // A timestamp with seconds still parses, and fixed past times count as ended.
        assertEquals(2, ListUtils.getLiveStatus("2025-03-20 19:00:30", "2025-03-20 21:00:00"));
        assertEquals(-1, ListUtils.getLiveStatus(null, at(60)));
        assertEquals(-1, ListUtils.getLiveStatus(at(2), "明晚"));
    }

    @Test
    public void myRankAlternatesSides() {
        ViewGroup list = show(new MyRankAdapter(activity, parse("[{PaperName:'2025年第一次全国模考大赛',MinCi:12},"
                + "{PaperName:'2024年第四次全国模考大赛',MinCi:35}]",
                new TypeToken<ArrayList<MyModeRankBean.DataBean.OrderBean>>() {}), R.layout.item_my_rank));
        assertEquals("2025年第一次全国模考大赛", text(list, 0, R.id.tvMyRankTitle));
        // MinCi 12 is shown as the site-wide rank text. Even rows use the left-hand views and hide
        // llRight, and the first row also hides viewTop.
        assertEquals("全站第12名", text(list, 0, R.id.tvMyRank));
        assertEquals(View.GONE, shown(list, 0, R.id.llRight));
        assertEquals(View.GONE, shown(list, 0, R.id.viewTop));
        // Odd rows switch to the right-hand views, hiding llLeft and showing viewTop.
        assertEquals("全站第35名", text(list, 1, R.id.tvMyRankRight));
        assertEquals(View.GONE, shown(list, 1, R.id.llLeft));
        assertEquals(View.VISIBLE, shown(list, 1, R.id.viewTop));
    }

    @Test
    public void paperTypeShowsTitlesTotalsAndMode() {
        ArrayList<Integer> totals = new ArrayList<>(Arrays.asList(10, 20, 30, 40, 50));
        // The last constructor argument selects the button label: 1 gives '查看收藏' on every row, and
        // 0 gives '查看'.
        PaperTypeAdapter adapter = new PaperTypeAdapter(activity, totals, R.layout.item_paper_type, 1);
        adapter.setListener((paper, type) -> taps.addAll(Arrays.asList(paper, type)));
        ViewGroup list = show(adapter);
        // There are five totals but only four titles, so the fifth row gets an empty title while
        // its total still shows.
        String[] titles = {"历年真题", "章节练习", "智能组卷", "考点练习", ""};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], text(list, i, R.id.tvTitle));
            assertEquals("共计" + totals.get(i) + "道", text(list, i, R.id.tvTotal));
            assertEquals("查看收藏", text(list, i, R.id.tvSee));
        }
        list.getChildAt(2).findViewById(R.id.tvSee).performClick();
        // Tapping row 2's button in mode 1 reports (2, 0) to the listener.
        assertEquals(Arrays.asList(2, 0), taps);
        list = show(new PaperTypeAdapter(activity, totals, R.layout.item_paper_type, 0));
        assertEquals("查看", text(list, 0, R.id.tvSee));
    }
}
