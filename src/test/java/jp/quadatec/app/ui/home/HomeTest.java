/*
 * Checks the home inside MainActivity, using MainActivityTest's helpers and the test server's
 * data: the tab titles and pages, the start-up popups and their order, the top tab's blocks, the
 * footer banner and the bell. dialogs reads the home's child fragment manager, where the popups
 * sit beside the tab pages. closePopup and closePopups clear them one at a time, as a user would
 * before the other checks. footerBannerAndNoticeBell edits the server's state objects in place and
 * restores them in finally, so later tests see the seeded data.
 */
package jp.quadatec.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static jp.quadatec.app.ui.MainActivityTest.at;
import static jp.quadatec.app.ui.MainActivityTest.home;
import static jp.quadatec.app.ui.MainActivityTest.nav;
import static jp.quadatec.app.ui.MainActivityTest.settle;
import static jp.quadatec.app.ui.MainActivityTest.start;
import static jp.quadatec.app.ui.ContentScreens.state;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.MainActivityTest;
import jp.quadatec.app.ui.event.EventFragment;
import jp.quadatec.app.ui.program.detail.ProgramDetailFragmentArgs;
import jp.quadatec.app.ui.topics.TopicsFragment;
import jp.quadatec.app.util.InfoDialogFragment;

/** The home's category tabs, start-up popups, top tab, footer banner and notice bell. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The zone for notice issue times, so "a minute ago" holds whatever zone the test machine
     * uses.
     */
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void freshInstall() throws Exception {
        // Reuses MainActivityTest's reset of the static preferences and the tap throttle.
        new MainActivityTest().freshInstall();
    }

    private static List<DialogFragment> dialogs(HomeFragment home) {
        List<DialogFragment> open = new ArrayList<>();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // isAdded and not isRemoving leave out dialogs already being dismissed, so a closed
            // popup stops counting before its removal finishes.
            if (f instanceof DialogFragment && f.isAdded() && !f.isRemoving()) {
                open.add((DialogFragment) f);
            }
        }
        return open;
    }

    /** Closes the one open start-up popup with its close button; returns its title. */
    private static String closePopup(HomeFragment home) {
        // Exactly one popup must be open, because the popups come one after another and never
        // together.
        assertEquals(1, dialogs(home).size());
        DialogFragment d = dialogs(home).get(0);
        // The Quicq dialog is named by its class; the other popups by the text of their title
        // view.
        String title = d instanceof QuicqDialogFragment ? "Quicq"
                : ((TextView) d.getView().findViewById(R.id.title)).getText().toString();
        d.getView().findViewById(R.id.close_button).performClick();
        // Waits for the dismissed dialog to leave the fragment manager, so the next dialogs call
        // cannot see it.
        TestServer.idleUntil(() -> !d.isAdded());
        return title;
    }

    private static String destination(MainActivity a) {
        return a.getResources().getResourceEntryName(nav(a).getCurrentDestination().getId());
    }

    /** Closes the start-up popups as the user does before using the home. */
    private static HomeFragment closePopups(MainActivity a) {
        HomeFragment home = home(a);
        // Ends when a wait finds no popup left.
        while (TestServer.idleUntil(() -> !dialogs(home).isEmpty())) {
            closePopup(home);
        }
        return home;
    }

    @Test
    public void categoryTabsFollowTheAppSettingsThenAppendTabs() {
        MainActivity a = start(new Intent());
        // Once the popups are closed, the home's child fragments are the tab pages in tab order.
        List<Fragment> pages = closePopups(a).getChildFragmentManager().getFragments();
        TabLayout tabs = a.findViewById(R.id.home_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // home.category of the app settings, then the CMS append tab placed "last".
        assertEquals("[トップ, ニュース, イベント, 動画, 番組, アナウンサー, Webタブ]", titles.toString());
        assertTrue(pages.get(0) instanceof HomeTabTopFragment);
        assertTrue(pages.get(1) instanceof TopicsFragment);
        assertTrue(pages.get(2) instanceof EventFragment);
        // Selecting the seventh tab, the append tab, must load the test server's append-tab URL
        // into its web view.
        tabs.getTabAt(6).select();
        WebView web = pages.get(6).getView().findViewById(R.id.web_view);
        assertTrue(TestServer.idleUntil(() -> (TestServer.get().apiRoot() + "/web/append-tab").equals(shadowOf(web).getLastLoadedUrl())));
    }

    @Test
    public void pushStartValueSelectsItsHomeTab() {
        Intent push = new Intent();
        // The start value event makes the home select its event tab instead of navigating away.
        push.putExtra("start", "event");
        MainActivity a = start(push);
        settle(a);
        ViewPager pager = a.findViewById(R.id.home_tab_view_pager);
        // The pager's current item indexes the home's child fragments, which are in tab order.
        assertTrue(home(a).getChildFragmentManager().getFragments().get(pager.getCurrentItem()) instanceof EventFragment);
    }

    @Test
    public void startUpPopupsShowOneAfterAnotherAndOnce() {
        MainActivity a = start(new Intent());
        HomeFragment home = home(a);
        List<String> shown = new ArrayList<>();
        // At most six popups are closed, so a popup that kept coming back cannot loop the test
        // forever.
        while (TestServer.idleUntil(() -> !dialogs(home).isEmpty()) && shown.size() < 6) {
            shown.add(closePopup(home));
        }
        // Survey, login bonus, the info article with popup "on", the newest message.
        assertEquals("[Quicq, ログインボーナス, アプリを更新しました, クーポンを獲得しました]", shown.toString());

        // A second start on the same install shows none, because each popup shows only once.
        MainActivity again = start(new Intent());
        // A wait that never succeeds runs the looper as long as idleUntil allows, which gives any
        // late popup time to appear.
        TestServer.idleUntil(() -> false);
        assertEquals(0, dialogs(home(again)).size());
    }

    @Test
    public void topTabShowsItsBlocksAndLinks() {
        MainActivity a = start(new Intent());
        View top = closePopups(a).getChildFragmentManager().getFragments().get(0).getView();
        // The point view is filled only after the server answers, so the test waits for the text
        // 10.
        assertTrue(TestServer.idleUntil(() -> "10".contentEquals(((TextView) top.findViewById(R.id.point)).getText())));
        assertTrue(((RecyclerView) top.findViewById(R.id.slider_list_view)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) top.findViewById(R.id.news_list_view)).getAdapter().getItemCount() > 0);
        assertEquals(1, ((RecyclerView) top.findViewById(R.id.coupon_list_view)).getAdapter().getItemCount());
        assertEquals(TestServer.get().apiRoot() + "/web/ranking", shadowOf((WebView) top.findViewById(R.id.ranking_web)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, top.findViewById(R.id.new_message_layout).getVisibility());
        assertTrue(((TextView) top.findViewById(R.id.message_text)).getText().toString().endsWith("クーポンを獲得しました"));

        assertEquals(View.VISIBLE, top.findViewById(R.id.main_visual_layout).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.stv_alert_layout).getVisibility());
        assertEquals("大雨警報", ((TextView) top.findViewById(R.id.alert_title)).getText().toString());
        assertEquals(View.VISIBLE, top.findViewById(R.id.special_banner_layout).getVisibility());
        // The first special banner opens an in-app web view, and the toolbar close button returns
        // to the home.
        top.findViewById(R.id.banner_image1).performClick();
        assertTrue(at(a, R.id.web_view_fragment2));
        settle(a);
        a.findViewById(R.id.toolbar_close_button).performClick();
        assertTrue(at(a, R.id.home_fragment));
        // The top tab's view is fetched again after returning, rather than reusing top.
        View shown = home(a).getChildFragmentManager().getFragments().get(0).getView();
        shown.findViewById(R.id.icon3).performClick();
        assertTrue(at(a, R.id.web_view_fragment2));
    }

    @Test
    public void topTabShownAgainKeepsOneCouponDotPerCoupon() {
        MainActivity a = start(new Intent());
        View top = closePopups(a).getChildFragmentManager().getFragments().get(0).getView();
        RadioGroup dots = top.findViewById(R.id.coupon_layout).findViewById(R.id.radio_group);
        // One coupon gives one dot in the coupon block's radio group.
        assertTrue(TestServer.idleUntil(() -> dots.getChildCount() == 1));
        TabLayout tabs = a.findViewById(R.id.home_tab_layout);
        // Moving to the second tab and back shows the top tab again, and its dots must not be
        // added a second time.
        tabs.getTabAt(1).select();
        settle(a);
        tabs.getTabAt(0).select();
        settle(a);
        // assertFalse on the wait means the count never leaves 1 while the looper runs.
        assertFalse(TestServer.idleUntil(() -> dots.getChildCount() != 1));
    }

    /** A TV program of the table, its times as "HH:mm" of the broadcast day. */
    private static JsonObject program(String id, String start, String end) {
        // Example: program("101", "24:00", "25:00") runs from midnight to one o'clock, after the
        // end of the broadcast day.
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("genre", "tv");
        p.addProperty("start_time", start);
        p.addProperty("end_time", end);
        return p;
    }

    @Test
    public void footerBannerAndNoticeBell() {
        JsonObject stv = state("stv");
        // The seeded table is kept so that finally can put it back.
        JsonArray seeded = stv.getAsJsonArray("ptable");
        JsonArray table = new JsonArray();
        // The table holds only a program after midnight, so nothing is on air now.
        table.add(program("101", "24:00", "25:00"));
        stv.add("ptable", table);
        // A notice issued a minute ago, Japan time.
        JsonObject notice = JsonParser.parseString("{'id':'9001','cms_path':'info','cms_key':'k9001','cms_type':'article',"
                + "'cms_platform':'all','cms_order':'0','cms_status':'publish','cms_title':'お知らせ','cms_body':'',"
                + "'cms_category':'news','limit_dt':'','cms_image':[]}").getAsJsonObject();
        // issue_dt is set one minute before now in Japan time and formatted yyyy-MM-dd HH:mm:ss,
        // so the notice is recent and unread.
        notice.addProperty("issue_dt", LocalDateTime.now(TOKYO).minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray cms = state("cms");
        // Added to the server's cms list in place, and removed in finally.
        cms.add(notice);
        try {
            MainActivity a = start(new Intent());
            closePopups(a);
            ViewPager adv = a.findViewById(R.id.adv_view);
            assertEquals(View.VISIBLE, adv.getVisibility());
            // The footer pager holds a single banner, the footer's own, while no program is on
            // air.
            assertEquals(1, adv.getAdapter().getCount());
            ImageView bell = a.findViewById(R.id.notice_bell);
            // The bell shows the notice_on mipmap while an unread notice exists.
            assertTrue(TestServer.idleUntil(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.mipmap.ap_06_01_btn_notice_on));

            // No program on air (only one after midnight in the table): the footer's own banner opens its page.
            adv.getChildAt(0).performClick();
            assertTrue(at(a, R.id.web_view_fragment2));
            settle(a);
            a.findViewById(R.id.toolbar_close_button).performClick();
            assertTrue(at(a, R.id.home_fragment));

            // Back on the home, the bell lights again while the notices are unread; read, it is off.
            assertTrue(TestServer.idleUntil(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.mipmap.ap_06_01_btn_notice_on));
            bell.performClick();
            assertTrue(at(a, R.id.notice_fragment));
            settle(a);
            a.onBackPressed();
            assertTrue(at(a, R.id.home_fragment));
            // Opening the notices marks them read, so after the return the bell never turns back
            // on during the wait.
            assertFalse(TestServer.idleUntil(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.mipmap.ap_06_01_btn_notice_on));

            // A program on air all day, after that one in the table: the program banner opens it.
            table.add(program("102", "00:00", "24:00"));
            // A new start reads the changed table.
            MainActivity b = start(new Intent());
            ViewPager adv2 = b.findViewById(R.id.adv_view);
            assertTrue(TestServer.idleUntil(() -> adv2.getChildCount() > 0));
            adv2.getChildAt(0).performClick();
            assertTrue(at(b, R.id.program_detail_fragment));
            // The program detail's argument carries the on-air program, id 102.
            assertEquals("102", ProgramDetailFragmentArgs.fromBundle(MainActivityTest.current(b).getArguments()).getProgram().mId);
        } finally {
            // Restores the seeded table and removes the notice even when an assertion fails,
            // because later tests share these state objects.
            stv.add("ptable", seeded);
            cms.remove(notice);
        }
    }
}
