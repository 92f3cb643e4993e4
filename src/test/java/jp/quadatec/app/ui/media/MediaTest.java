/*
 * Checks the video screen on the home tab: one pager page per configured category, YouTube rows
 * playing in an embedded web view, file rows in a video view, and the last page loading the
 * configured web address. firstRow switches the pager to a page, gets that page's fragment from
 * the adapter and returns the data binding of its first row, whose flags and views the tests read.
 * The second test swaps one stored content link for a short share link and restores it afterwards.
 */
package jp.quadatec.app.ui.media;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.seed;
import static jp.quadatec.app.ui.ContentScreens.state;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.databinding.MediaListItemBinding;
import jp.quadatec.app.ui.MainActivity;

/** Videos by category: a YouTube row and a video-file row play in the list; the web tab shows its page. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * setCurrentItem without smooth scrolling switches at once, and instantiateItem hands back
     * that page's fragment; the waits cover its view and the list's first view holder not existing
     * yet right after the switch.
     */
    private static MediaListItemBinding firstRow(ViewPager pager, int page) {
        pager.setCurrentItem(page, false);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        waitFor(() -> f.getView() != null);
        RecyclerView list = f.getView().findViewById(R.id.media_list_view);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void categoryTabsPlayVideosInTheListAndShowTheWebTab() {
        MainActivity a = openMain();
        MediaFragment media = homeTab(a, MediaFragment.class);
        ViewPager pager = media.getView().findViewById(R.id.media_view_pager);
        JsonObject movies = seed("system.json").getAsJsonArray("app_setting").get(0).getAsJsonObject()
                .getAsJsonObject("app").getAsJsonObject("movies");
        // The pager is ready once its page count equals the size of the seeded movies category
        // array; the first title must be レシピ.
        waitFor(() -> pager.getAdapter() != null
                && pager.getAdapter().getCount() == movies.getAsJsonArray("category").size());
        assertEquals("レシピ", pager.getAdapter().getPageTitle(0));

        MediaListItemBinding youtube = firstRow(pager, 0);
        assertTrue(youtube.getIsYoutube());
        youtube.thumbnail.performClick();
        assertTrue(youtube.getIsPlaying());
        assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE?playsinline=1&rel=0",
                shadowOf(youtube.youtubeView).getLastLoadedUrl());
        // Full screen moves the player into the activity's video layout and back.
        ViewGroup videoLayout = a.findViewById(R.id.video_layout);
        // Calls the web view's chrome client directly with a plain view and a no-op callback, as
        // the player does on entering full screen; the view must go into video_layout and the
        // window gain FLAG_FULLSCREEN, and hiding must undo both.
        WebChromeClient chrome = shadowOf(youtube.youtubeView).getWebChromeClient();
        chrome.onShowCustomView(new View(a), () -> { });
        assertEquals(1, videoLayout.getChildCount());
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        chrome.onHideCustomView();
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MediaListItemBinding file = firstRow(pager, 1);
        assertFalse(file.getIsYoutube());
        // The same click view toggles playback: the first click starts the video view and the
        // second stops it.
        file.clickView.performClick();
        assertTrue(file.getIsPlaying());
        assertEquals(ShadowVideoView.START, shadowOf(file.videoView).getCurrentVideoState());
        file.clickView.performClick();
        assertFalse(file.getIsPlaying());

        // The web tab is taken to be the last page; its expected address is web_url with {root}
        // replaced by the test server's API root.
        int web = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(web, false);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, web);
        waitFor(() -> page.getView() != null);
        WebView view = page.getView().findViewById(R.id.web_view);
        assertEquals(movies.get("web_url").getAsString().replace("{root}", TestServer.get().apiRoot()),
                shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void shortShareLinkWithAQueryPlaysItsVideo() {
        // Looks up content entry 16 in the server's live state, the entry this test expects as
        // page 0's first row; its link is saved so the finally block can restore it for later
        // tests.
        JsonObject recipe = null;
        for (JsonElement e : (JsonArray) state("cms")) {
            if ("16".equals(e.getAsJsonObject().get("id").getAsString())) {
                recipe = e.getAsJsonObject();
            }
        }
        String link = recipe.get("cms_link").getAsString();
        recipe.addProperty("cms_link", "https://youtu.be/M7lc1UVf-VE?si=x1Yz");
        try {
            MainActivity a = openMain();
            ViewPager pager = homeTab(a, MediaFragment.class).getView().findViewById(R.id.media_view_pager);
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
            MediaListItemBinding youtube = firstRow(pager, 0);
            youtube.thumbnail.performClick();
            // A youtu.be link with a query must give the same embed address as in the first test,
            // so only the video id from the path is kept.
            assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE?playsinline=1&rel=0",
                    shadowOf(youtube.youtubeView).getLastLoadedUrl());
        } finally {
            recipe.addProperty("cms_link", link);
        }
    }
}
