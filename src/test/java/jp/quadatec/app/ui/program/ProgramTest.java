/*
 * Tests of the program tab, the favourite star, the TV guide page and the program detail, run
 * against the test server's seed data. Expected program lists are computed from master.json and
 * the current time rather than written out, so they follow whatever the seeds hold. Helpers from
 * ContentScreens open MainActivity, switch home tabs, poll with waitFor and find the shown
 * fragment. row() reaches a list item's data binding to read and click its star.
 */
package jp.quadatec.app.ui.program;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.seed;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.databinding.ProgramListItemBinding;
import jp.quadatec.app.network.model.Program;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.program.detail.ProgramDetailFragment;
import jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsFragment;
import jp.quadatec.app.ui.program.detail.live.sns.ProgramDedicatedSnsPostFragment;

/** Program list with favourites, TV guide, program detail, the program's board. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Names of the seeded active programs of a genre whose period (Tokyo time) holds now. */
    private static List<String> seededOnAir(String genre) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Now is formatted in Tokyo time so it compares against the seed timestamps on the same
        // clock.
        f.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        String now = f.format(new Date());
        List<String> names = new ArrayList<>();
        for (JsonElement e : seed("master.json").getAsJsonObject("general").getAsJsonArray("program")) {
            JsonObject p = e.getAsJsonObject();
            // is_active is compared as the string "true", so it matches whether the seed stores it
            // as text or as a JSON boolean.
            if (genre.equals(p.get("general_genre").getAsString()) && "true".equals(p.get("is_active").getAsString())
                    && p.get("start_dt").getAsString().compareTo(now) <= 0 && p.get("end_dt").getAsString().compareTo(now) >= 0) {
                names.add(p.get("general_name").getAsString());
            }
        }
        return names;
    }

    /**
     * Waits until the adapter has items and row 0 is bound, so row(list, 0) can be used straight
     * away.
     */
    private static RecyclerView programList(MainActivity a) {
        ProgramFragment tab = homeTab(a, ProgramFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        ProgramListAdapter adapter = (ProgramListAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        // Names come from the adapter's item list, not from the laid-out rows, so programs
        // scrolled off screen are included.
        for (Program p : adapter.getItemList()) {
            names.add(p.mGeneralName);
        }
        return names;
    }

    private static ProgramListItemBinding row(RecyclerView list, int i) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        // Returns null when the row at that position is not laid out, for example after scrolling
        // away.
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void programTabListsOnAirProgramsByGenre_endedOnesLeftOut() {
        MainActivity a = openMain();
        RecyclerView list = programList(a);
        // The tv list is the default when the tab opens.
        assertEquals(seededOnAir("tv"), names(list));
        // The seeds hold a tv program whose period has ended.
        assertTrue(seed("master.json").toString().contains("終了した特番"));
        assertFalse(names(list).contains("終了した特番"));

        View tab = (View) list.getParent();
        // The genre buttons refill the same RecyclerView, and the names are read right after the
        // click with no wait.
        tab.findViewById(R.id.button_radio).performClick();
        assertEquals(seededOnAir("radio"), names(list));
        tab.findViewById(R.id.button_tv).performClick();
        assertEquals(seededOnAir("tv"), names(list));
    }

    @Test
    public void favouriteStarTogglesAndIsKeptByTheServer() {
        MainActivity a = openMain();
        RecyclerView list = programList(a);
        // A fresh start must show row 0 unstarred.
        assertFalse(row(list, 0).getIsFavorite());

        for (int i : new int[]{0, 1, 0}) {
            // Star row 0, scroll to row 1 and star it, scroll back: row 0's star comes off.
            list.scrollToPosition(i);
            waitFor(() -> row(list, i) != null);
            boolean starred = row(list, i).getIsFavorite();
            row(list, i).favoriteState.performClick();
            // Besides the flip, the star must be enabled again before the next click.
            waitFor(() -> row(list, i) != null && row(list, i).getIsFavorite() != starred && row(list, i).favoriteState.isEnabled());
        }

        // A fresh start reads the favourites back from the server.
        RecyclerView again = programList(openMain());
        again.scrollToPosition(1);
        waitFor(() -> row(again, 1) != null && row(again, 1).getIsFavorite());

        // Unstarring row 1 means neither row is left starred when the test ends.
        row(again, 1).favoriteState.performClick();
        waitFor(() -> !row(again, 1).getIsFavorite() && row(again, 1).favoriteState.isEnabled());
    }

    @Test
    public void tvGuideFromTheDrawerLoadsTheListPage() {
        // The drawer menu item is triggered directly, without opening the drawer.
        MainActivity a = openMain();
        ((com.google.android.material.navigation.NavigationView) a.findViewById(R.id.navigation_view))
                .getMenu().performIdentifierAction(R.id.tv_guide_fragment, 0);
        ProgramFragment screen = shown(a, ProgramFragment.class);
        WebView web = screen.getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The expected URL is list_url from system.json with "{root}" replaced by the server root,
        // so "{root}/guide" becomes apiRoot() + "/guide".
        String listUrl = seed("system.json").getAsJsonArray("app_setting").get(0).getAsJsonObject()
                .getAsJsonObject("app").getAsJsonObject("program").get("list_url").getAsString();
        assertEquals(listUrl.replace("{root}", TestServer.get().apiRoot()), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void detailHasLiveAndMessageTabs_liveButtonOpensPage_boardReadsAndPosts() {
        MainActivity a = openMain();
        // A member is logged in before the detail screen so that posting to the board is possible.
        ContentScreens.logInMember();
        RecyclerView list = programList(a);
        // The row is found by name, so its index follows the seed order rather than being fixed.
        int evening = names(list).indexOf("夕方ワイド");
        list.scrollToPosition(evening);
        waitFor(() -> list.findViewHolderForAdapterPosition(evening) != null);
        String id = ((ProgramListAdapter) list.getAdapter()).getItem(evening).mId;
        row(list, evening).getRoot().performClick();

        ProgramDetailFragment detail = shown(a, ProgramDetailFragment.class);
        ViewPager pages = detail.getView().findViewById(R.id.view_pager);
        // The detail pager must have three pages; only the titles of pages 1 and 2 are checked.
        waitFor(() -> pages.getAdapter().getCount() == 3);
        assertEquals("番組連動", pages.getAdapter().getPageTitle(1));
        assertEquals("メッセージ", pages.getAdapter().getPageTitle(2));

        pages.setCurrentItem(2, false);
        // instantiateItem is used to get the fragment behind page 2 so its web view can be read.
        Fragment message = (Fragment) pages.getAdapter().instantiateItem(pages, 2);
        waitFor(() -> message.getView() != null);
        WebView form = message.getView().findViewById(R.id.web_view);
        // The message form URL must end with the id of the program that was opened.
        assertTrue(shadowOf(form).getLastLoadedUrl().endsWith("/web/form?program=" + id));

        pages.setCurrentItem(1, false);
        // Page 1 must show two buttons. The first opens a web page, and the second, used after
        // going back, opens the board.
        waitFor(() -> ((ViewGroup) detail.getView().findViewById(R.id.button_layout)).getChildCount() == 2);
        ViewGroup buttons = detail.getView().findViewById(R.id.button_layout);
        assertEquals("アンケート", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        shown(a, WebViewFragment2.class);
        a.onBackPressed();

        // Going back shows the detail screen again, so the button layout is looked up afresh.
        ProgramDetailFragment back = shown(a, ProgramDetailFragment.class);
        ViewGroup again = back.getView().findViewById(R.id.button_layout);
        waitFor(() -> again.getChildCount() == 2);
        again.getChildAt(1).performClick();
        ProgramDedicatedSnsFragment board = shown(a, ProgramDedicatedSnsFragment.class);
        RecyclerView comments = board.getView().findViewById(R.id.recyclerView);
        waitFor(() -> comments.getAdapter().getItemCount() > 0);
        // The comment count is saved before posting, so the final wait can expect exactly one
        // more.
        int before = comments.getAdapter().getItemCount();

        board.getView().findViewById(R.id.post_button).performClick();
        ProgramDedicatedSnsPostFragment post = shown(a, ProgramDedicatedSnsPostFragment.class);
        // Nothing typed: the server refuses the post and the screen stays.
        post.getView().findViewById(R.id.post_button).performClick();
        // Waits until the post screen is either gone or has no child fragments, then requires it
        // to still be the current screen.
        waitFor(() -> !post.isAdded() || post.getChildFragmentManager().getFragments().isEmpty());
        assertSame(post, ContentScreens.current(a));
        ((TextView) post.getView().findViewById(R.id.message)).setText("楽しく見ています");
        post.getView().findViewById(R.id.post_button).performClick();
        ProgramDedicatedSnsFragment after = shown(a, ProgramDedicatedSnsFragment.class);
        RecyclerView list2 = after.getView().findViewById(R.id.recyclerView);
        // A successful post must add exactly one comment to the board.
        waitFor(() -> list2.getAdapter().getItemCount() == before + 1);
    }
}
