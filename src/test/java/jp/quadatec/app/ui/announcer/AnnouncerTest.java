/*
 * Walks from the home screen's announcer tab into one announcer's detail screen and checks its
 * blog and profile pages. The open helper selects the tab through ContentScreens.homeTab, waits
 * until the list holds the wanted row, scrolls to it so a view holder exists, clicks it, and waits
 * for AnnouncerDetailFragment. The test first adds its own announcer with an empty profile link to
 * the server's master data and expects a single page. It then opens the first announcer and
 * expects two web pages, each loading its own URL from the server.
 */
package jp.quadatec.app.ui.announcer;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;

/** Announcers: the home tab's list, then an announcer's blog and profile pages. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncerTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static AnnouncerDetailFragment open(MainActivity a, int position) {
        AnnouncerListFragment tab = homeTab(a, AnnouncerListFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // The list fills after the server answers, so the row may not exist yet. Scrolling then
        // binds a holder for a row that would otherwise be off screen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shown(a, AnnouncerDetailFragment.class);
    }

    @Test
    public void announcerListOpensBlogAndProfile() {
        // An announcer of the test's own with a blog and no profile, last in the list.
        JsonArray actors = ContentScreens.<JsonObject>state("master").getAsJsonObject("general").getAsJsonArray("actor");
        // deepCopy keeps the edits off the first actor, which the second half of the test still
        // expects to have a profile.
        JsonObject blogOnly = actors.get(0).getAsJsonObject().deepCopy();
        blogOnly.addProperty("id", "a9");
        // An empty profile link is the case under test: the detail screen should then build only
        // the blog page.
        blogOnly.getAsJsonObject("general_data").getAsJsonObject("link").addProperty("profile", "");
        actors.add(blogOnly);
        AnnouncerDetailFragment detail;
        try {
            detail = open(openMain(), actors.size() - 1);
        } finally {
            // The added actor is removed even if opening fails, because the server state comes
            // from TestServer and is shared by every test in the run.
            actors.remove(blogOnly);
        }
        assertEquals(1, ((ViewPager) detail.getView().findViewById(R.id.announcer_view_pager)).getAdapter().getCount());
        // With a single page the tab bar must be hidden; with two pages it must be visible.
        assertEquals(View.GONE, detail.getView().findViewById(R.id.tab_layout).getVisibility());

        MainActivity a = openMain();
        detail = open(a, 0);
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.tab_layout).getVisibility());
        ViewPager pages = detail.getView().findViewById(R.id.announcer_view_pager);
        assertEquals("ブログ", pages.getAdapter().getPageTitle(0));
        assertEquals("プロフィール", pages.getAdapter().getPageTitle(1));
        String[] ends = {"/web/blog-a1", "/web/profile-a1"};
        for (int i = 0; i < 2; i++) {
            pages.setCurrentItem(i, false);
            // instantiateItem returns the existing page fragment at i, so its WebView can be
            // checked once its view exists.
            Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, i);
            waitFor(() -> page.getView() != null);
            WebView web = page.getView().findViewById(R.id.web_view);
            // Each page must load apiRoot plus its path; for example, page 0 loads apiRoot +
            // "/web/blog-a1".
            assertEquals(TestServer.get().apiRoot() + ends[i], shadowOf(web).getLastLoadedUrl());
        }
    }
}
