/*
 * Checks the topics tab of MainActivity against the seeded settings served by the test server. The
 * category tabs of its view pager must match the category labels in the news settings, the first
 * list item must open a detail screen with the same title, and the last category is a web page
 * whose link handling is checked. Tests reach the tab through the shared ContentScreens helpers,
 * and categories waits for the pager's adapter before any page is read. One test recreates the
 * activity while a list loads and passes if the late answer throws nothing.
 */
package jp.quadatec.app.ui.topics;

import static jp.quadatec.app.ui.ContentScreens.homeTab;
import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.seed;
import static jp.quadatec.app.ui.ContentScreens.shown;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.WebViewFragment2;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.topics.detail.TopicDetailFragment;

/** Topics by category and topic detail; category tabs come from the app settings. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static JsonObject newsSettings() {
        // Reads app_setting[0].app.news from the seeded system.json, so the expected tabs and URLs
        // follow the seed data.
        return seed("system.json").getAsJsonArray("app_setting").get(0).getAsJsonObject()
                .getAsJsonObject("app").getAsJsonObject("news");
    }

    private static ViewPager categories(MainActivity a) {
        TopicsFragment tab = homeTab(a, TopicsFragment.class);
        ViewPager pager = tab.getView().findViewById(R.id.topic_view_pager);
        // Waits until the adapter is set, so getCount and getPageTitle read the loaded categories.
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void categoryTabsFollowSettings_listOpensTopicDetail() {
        MainActivity a = openMain();
        ViewPager pager = categories(a);
        List<String> labels = new ArrayList<>();
        // Each category element is an object whose values are labels; every value is collected in
        // order, giving one expected tab per value.
        for (JsonElement e : newsSettings().getAsJsonArray("category")) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                labels.add(c.getValue().getAsString());
            }
        }
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(labels, tabs);

        TopicsListItemFragment first = (TopicsListItemFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = first.getView().findViewById(R.id.topics_list_view);
        // The list loads from the server, so it waits for both an item and its bound view holder
        // before reading the title.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        String title = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        TopicDetailFragment detail = shown(a, TopicDetailFragment.class);
        assertEquals(title, ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
    }

    /** The device turned while the topics load: their late answer finds the list gone. */
    @Test
    public void turningTheDeviceWhileTopicsLoad() throws InterruptedException {
        MainActivity a = openMain();
        ViewPager pager = categories(a);
        // The third category, index 2, is selected without animation; its list is still empty
        // right after, so its load is still running.
        pager.setCurrentItem(2, false);
        TopicsListItemFragment third = (TopicsListItemFragment) pager.getAdapter().instantiateItem(pager, 2);
        RecyclerView list = third.getView().findViewById(R.id.topics_list_view);
        assertEquals(0, list.getAdapter().getItemCount());
        // Turned at once (ActivityController.recreate), so the answer cannot run before the old screens go.
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(a), "controller")).recreate();
        // The sleep lets the answer arrive after recreate and waitFor runs it; the test passes if
        // nothing throws.
        Thread.sleep(1000);
        waitFor(() -> true);
    }

    @Test
    public void categoryWithUrlIsAWebPage_internalLinksStayInAppExternalOnesLeave() {
        MainActivity a = openMain();
        ViewPager pager = categories(a);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last, false);
        TopicsWebFragment web = (TopicsWebFragment) pager.getAdapter().instantiateItem(pager, last);
        waitFor(() -> web.getView() != null);
        WebView view = web.getView().findViewById(R.id.web_view);
        // The expected URL is the settings value with {root} replaced by the test server's API
        // root.
        String url = newsSettings().getAsJsonObject("urls").get("special").getAsString()
                .replace("{root}", TestServer.get().apiRoot());
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // A URL outside the API root must leave the app as an ACTION_VIEW intent with that URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/outside");
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/outside", out.getDataString());

        // A URL under the API root must instead open in the app's WebViewFragment2.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, TestServer.get().apiRoot() + "/web/special-2");
        WebViewFragment2 inApp = shown(a, WebViewFragment2.class);
        WebView page = inApp.getView().findViewById(R.id.web_view);
        // The in-app page loads after the fragment is shown, so its last loaded URL is waited for.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/special-2"));
    }
}
