/*
 * Drives both guide screens through the app's own UI against the test server. One test goes from
 * the splash to the registration screen, follows the link in its message, expands the guide's
 * second entry and touches its body, and expects the web screen to load the point-help page under
 * the server root. The other opens the point guide from home and checks that its web view got
 * exactly the seeded point_guide body.
 */
package jp.quadatec.app.ui.guide;

import static jp.quadatec.app.ui.ContentScreens.openMain;
import static jp.quadatec.app.ui.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.ixvomex.TopWebViewFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.ContentScreens;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.splash.SplashActivity;
import jp.quadatec.app.ui.top.LoginActivity;

/** Guides: the usage guide (from registration, in the login screens) and the point guide (home). */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * The nav host is looked up by id on every call, so repeated calls follow navigation; the
     * always-true waitFor comes first, so whatever waitFor does before its first check happens
     * before the read.
     */
    private static Fragment screen(FragmentActivity a) {
        waitFor(() -> true);
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sends a real down and up pair at point (1,1), near the view's top-left corner, so the text's
     * own touch handling decides what was hit, which performClick would skip; both events share
     * down time t, and the up comes 50 ms later.
     */
    private static void tap(TextView v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void usageGuideFromRegistrationOpensItsLinkInTheLoginScreens() {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        waitFor(s::isFinishing);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        waitFor(() -> screen(a) != null && screen(a).getView() != null);
        screen(a).getView().findViewById(R.id.register_account_button).performClick();
        waitFor(() -> screen(a).getView() != null && screen(a).getView().findViewById(R.id.message4) != null);

        TextView message = screen(a).getView().findViewById(R.id.message4);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        waitFor(() -> screen(a) instanceof GuideFragment && screen(a).getView() != null);
        RecyclerView list = (RecyclerView) screen(a).getView();
        // The guide must list exactly two entries; row 1 is scrolled into place so a view holder
        // is bound for it before it is used.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.header_layout).performClick();
        TextView body = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.body);
        // The body is touched only once it has a layout, since without one there is no text under
        // the touch point.
        waitFor(() -> body.getLayout() != null);
        tap(body);
        waitFor(() -> screen(a) instanceof TopWebViewFragment && screen(a).getView() != null);
        WebView web = screen(a).getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(TestServer.get().apiRoot() + "/web/point-help", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pointGuideFromHomeShowsTheGuidePage() {
        MainActivity a = openMain();
        a.findViewById(R.id.icon4).performClick();
        PointGuideFragment guide = ContentScreens.shown(a, PointGuideFragment.class);
        WebView web = (WebView) guide.getView();
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String body = null;
        // If several seeded articles have the point_guide category, the last one wins; the page
        // data must equal that body unchanged.
        for (JsonElement e : ContentScreens.seed("cms.json").getAsJsonArray("articles")) {
            if ("point_guide".equals(e.getAsJsonObject().get("cms_category").getAsString())) {
                body = e.getAsJsonObject().get("cms_body").getAsString();
            }
        }
        assertEquals(body, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
