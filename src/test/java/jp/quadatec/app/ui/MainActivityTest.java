/*
 * Drives MainActivity under Robolectric against the shared test server. Each test resets the
 * static preference state, passes an intent through SplashActivity, builds MainActivity from the
 * intent the splash starts, and waits until the home has its tab pages before acting. Other screen
 * tests reuse the static helpers, so the static controller is shared state. start and deliver
 * replace it, and link and deliver pause it, so these must follow a start. Navigation is checked
 * through the nav graph's current destination, and drawer moves need settle to run frames before
 * their result can be checked.
 */
package jp.quadatec.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import jp.co.ixvomex.ClickEventDelegate;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.databinding.HomeBinding;
import jp.quadatec.app.ui.home.HomeFragment;
import jp.quadatec.app.ui.splash.SplashActivity;

/** Toolbar, drawer, bottom tabs and back; deep links and push start values; drawer pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity the current test works on. It is replaced by start, deliver and the deep-link
     * test, and link and deliver act on whatever it holds.
     */
    static ActivityController<MainActivity> controller;

    @BeforeClass
    public static void server() {
        // Gets the shared test server before any test, so the tests find it ready when activities
        // ask for data.
        TestServer.get();
    }

    /**
     * A fresh install per test: the app and the SDK keep their preference files (and the tap
     * throttle its flag) in static fields, which outlive Robolectric's per-test application.
     */
    @Before
    public void freshInstall() throws Exception {
        // The app's Preferences holds a static SharedPreferences in mSharedPreferences. Pointing
        // it at this test's application drops what the previous test stored.
        fresh(Preferences.class, "mSharedPreferences", "preferences");
        // The SDK's preferences class is loaded by name and reset the same way, with its own file
        // name.
        fresh(Class.forName("jp.co.ixvomex.retsta.AppPreferences"), "preferences", "jp.co.ixvomex.retsta_preferences");
        // sIsEnabled is set back to true, so a throttle left on by the previous test cannot
        // swallow this test's first click.
        Field clicks = ClickEventDelegate.class.getDeclaredField("sIsEnabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * Replaces the static field of owner with the current application's preferences file. The
     * field may be private, hence setAccessible.
     */
    private static void fresh(Class<?> owner, String field, String file) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE));
    }

    static ShadowApplication app() {
        // The shadow records the intents that activities start, and the splash and link checks
        // read them from here.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Runs SplashActivity until it opens its next screen; returns that intent. */
    static Intent splash(Intent in) {
        // setup runs create, start, postCreate, resume and visible, so the splash begins its work
        // at once.
        Robolectric.buildActivity(SplashActivity.class, in).setup();
        // The splash starts its next screen only after its own work, so the looper runs until a
        // started intent is queued. peek leaves that intent in the queue for the next line to
        // take.
        TestServer.idleUntil(() -> app().peekNextStartedActivity() != null);
        return app().getNextStartedActivity();
    }

    /** A start after the home was once shown (before that one asks for the language) through SplashActivity into the home. */
    public static MainActivity start(Intent in) {
        // The logged-in flag is saved before the splash runs, so the splash sees it when it
        // chooses its next screen.
        new Preferences(RuntimeEnvironment.getApplication()).saveIsLogIn(true);
        controller = Robolectric.buildActivity(MainActivity.class, splash(in)).setup();
        MainActivity main = controller.get();
        // Up to three waits for the home to be the primary fragment and to hold more than two
        // child fragments. The loop body is empty because the condition does the waiting.
        for (int i = 0; i < 3 && !TestServer.idleUntil(() -> home(main) != null
                && home(main).getChildFragmentManager().getFragments().size() > 2); i++) {
            // the first start in a run loads many classes
        }
        // Returned even if every wait failed. Callers assert on the state they need.
        return main;
    }

    /** Runs the main looper 1.5 s ahead, drawing frames (the drawer slides from computeScroll). */
    public static void settle(MainActivity a) {
        // The bitmap only serves as a target for draw, so its size has no effect on the views.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 30 steps of 50 ms move the clock 1.5 s, drawing one frame after each step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    public static NavController nav(MainActivity a) {
        // Its current destination id is what the tests compare against R.id destination ids.
        return Navigation.findNavController(a, R.id.nav_host_fragment);
    }

    public static Fragment current(MainActivity a) {
        // The nav host's primary navigation fragment is the screen now shown, whether or not it is
        // the home.
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeFragment home(MainActivity a) {
        Fragment f = current(a);
        // Null when the shown screen is not the home, so a wait can test for the home with a null
        // check.
        return f instanceof HomeFragment ? (HomeFragment) f : null;
    }

    public static boolean at(MainActivity a, int id) {
        // Waits until navigation reaches id and returns whether it did, so callers wrap the call
        // in assertTrue.
        return TestServer.idleUntil(() -> nav(a).getCurrentDestination().getId() == id);
    }

    static void drawerItem(MainActivity a, int id) {
        // Opens the drawer through the toolbar button and runs frames for the slide. The assert
        // checks that it opened before an item is picked.
        a.findViewById(R.id.toolbar_menu_button).performClick();
        settle(a);
        assertTrue(a.isDrawerMenuOpened());
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        // The second settle lets the drawer close and the navigation finish.
        settle(a);
    }

    static void link(String uri) {
        // Hands a view intent to the running activity's onNewIntent, pausing it first and resuming
        // it after, as the system does for an activity brought to the front.
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).resume();
    }

    /** Hands the splash's intent to the open app as the system does: a single-top one to it, else to a new MainActivity. */
    static MainActivity deliver(Intent in) {
        // Example: a splash intent carrying FLAG_ACTIVITY_SINGLE_TOP reaches the existing
        // activity's onNewIntent. Without the flag, the old activity is destroyed and a new one is
        // built from the intent.
        if ((in.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            controller.pause().newIntent(in).resume();
        } else {
            // The old activity is torn down first, so only one MainActivity is alive at a time.
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(MainActivity.class, in).setup();
        }
        return controller.get();
    }

    @Test
    public void toolbarDrawerBottomTabsAndBack() {
        // Started with neither a push value nor a link, the home shows the menu button, the bell
        // and the bottom tabs.
        MainActivity a = start(new Intent());
        assertEquals(R.id.home_fragment, nav(a).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_menu_button).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.notice_bell).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_navigation_view).getVisibility());

        a.findViewById(R.id.toolbar_menu_button).performClick();
        settle(a);
        assertTrue(a.isDrawerMenuOpened());
        // Back with the drawer open only closes the drawer, and the activity stays.
        a.onBackPressed();
        settle(a);
        assertFalse(a.isDrawerMenuOpened());

        // The bottom tab's view id equals the destination id, so clicking that view navigates
        // there.
        a.findViewById(R.id.coupon_list_fragment).performClick();
        assertTrue(at(a, R.id.coupon_list_fragment));
        // The bell is hidden on screens other than the home.
        assertEquals(View.GONE, a.findViewById(R.id.notice_bell).getVisibility());
        a.findViewById(R.id.history_button).performClick();
        assertTrue(at(a, R.id.coupon_history_list_fragment));
        // the screen's own requests end (its progress dialog goes) before it is left, as a user would wait
        assertTrue(TestServer.idleUntil(() -> current(a).getChildFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment)));
        // On the second-level history screen the back button is shown, and its click goes back up
        // to the coupon list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_back_button).getVisibility());
        a.findViewById(R.id.toolbar_back_button).performClick();
        assertTrue(at(a, R.id.coupon_list_fragment));

        settle(a);
        a.findViewById(R.id.home_fragment).performClick();
        assertTrue(at(a, R.id.home_fragment));
        settle(a);
        // The first back on the home only shows the toast and keeps the activity. After a 1.5 s
        // settle, a second back finishes it.
        a.onBackPressed();
        assertEquals("もう一度押すとアプリケーションを終了します", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        settle(a);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void drawerOpensPresentTvGuideAndExternalPages() {
        MainActivity a = start(new Intent());
        // Expected URLs of the drawer pages are built from the test server's API root.
        String root = TestServer.get().apiRoot();

        drawerItem(a, R.id.present_fragment);
        assertTrue(at(a, R.id.present_fragment));
        assertFalse(a.isDrawerMenuOpened());
        // The present page is a web view inside the shown fragment. Its URL must end in a token of
        // word characters, for example root + /web/present?token=abc123.
        WebView present = current(a).getView().findViewById(R.id.web_view);
        assertTrue(shadowOf(present).getLastLoadedUrl().matches(root + "/web/present\\?token=\\w+"));

        drawerItem(a, R.id.tv_guide_fragment);
        assertTrue(at(a, R.id.tv_guide_fragment));

        // Clears the earlier started intents, so the next one taken is the one the weather item
        // starts.
        app().clearNextStartedActivities();
        drawerItem(a, R.id.weather_forecast);
        // Weather is an external page, so the app starts an ACTION_VIEW intent for its URL instead
        // of navigating.
        Intent view = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(root + "/web/weather", view.getDataString());
    }

    /** The home's start-up popup shown now, or null. */
    static DialogFragment shownPopup(MainActivity a) {
        // Takes the first child fragment of the home that is a DialogFragment whose dialog exists
        // and is showing. A dialog fragment that is added but not yet shown, or already dismissed,
        // is skipped.
        return (DialogFragment) home(a).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()).findFirst().orElse(null);
    }

    /** Closes the start-up popups (Quicq, login bonus, notices) one by one as a user does, until none comes. */
    static void closePopups(MainActivity a) {
        // A one-element array lets the lambda hand back the popup it found, which a local variable
        // could not do.
        DialogFragment[] d = new DialogFragment[1];
        // Each round waits for a showing popup, taps its close button and runs frames. The loop
        // ends on the first wait that finds no popup.
        while (TestServer.idleUntil(() -> (d[0] = shownPopup(a)) != null)) {
            d[0].getDialog().findViewById(R.id.close_button).performClick();
            settle(a);
        }
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        // The popups are closed on this first start so that the later start the same day shows
        // none.
        closePopups(start(new Intent()));
        // The home is torn down and the started intents are cleared, so the next intent taken
        // comes from the link.
        controller.pause().stop().destroy();
        app().clearNextStartedActivities();

        // From outside the app a link goes through SplashActivity once, which passes it to the app.
        MainActivity closing = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("stv://media/program"))).setup().get();
        assertTrue(closing.isFinishing());
        Intent toSplash = app().getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertNull(app().getNextStartedActivity());

        // Opened again the same day (no popups), the app gets the link while its home starts up.
        Intent link = splash(toSplash);
        // The plain start is built only up to start, so the link can arrive as a new intent before
        // postCreate and resume, while the home is still starting.
        controller = Robolectric.buildActivity(MainActivity.class, splash(new Intent())).create().start();
        MainActivity a = controller.newIntent(link).postCreate(null).resume().visible().get();
        assertTrue(at(a, R.id.media_fragment));
        settle(a);

        // Example: quiz?102 opens program detail, media/recipe opens media with category recipe,
        // and mypage opens my page.
        link("stv://quiz?102");
        assertTrue(at(a, R.id.program_detail_fragment));

        link("stv://media/recipe");
        assertTrue(at(a, R.id.media_fragment));
        // The category is read from the arguments of the media_fragment back-stack entry.
        assertEquals("recipe", nav(a).getBackStackEntry(R.id.media_fragment).getArguments().getString("category"));

        link("stv://mypage");
        assertTrue(at(a, R.id.my_page_fragment));

        // Home opens again and builds its tabs; a program link from outside comes in before the next frame gives them to its pager.
        app().clearNextStartedActivities();
        // The intent the splash builds for this program link, taken before the home is opened
        // again.
        Intent quiz = splash(new Intent(Intent.ACTION_VIEW, Uri.parse("stv://quiz?101")));
        a.findViewById(R.id.home_fragment).performClick();
        // The tabs count as built once the home's binding holds a tab adapter.
        BooleanSupplier tabsBuilt = () -> home(a) != null && home(a).getView() != null
                && ((HomeBinding) DataBindingUtil.getBinding(home(a).getView())).getHomeTabAdapter() != null;
        // Runs the main looper one task at a time, parking 10 ms whenever it is idle, for at most
        // 1000 rounds. This stops right after the adapter is set, before later frames hand the
        // tabs to the pager.
        for (int i = 0; i < 1000 && !tabsBuilt.getAsBoolean(); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) LockSupport.parkNanos(10_000_000); else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // deliver picks the path from the intent's single-top flag, and either path must open
        // program detail.
        assertTrue(at(deliver(quiz), R.id.program_detail_fragment));
        settle(a);
    }

    @Test
    public void pushStartValueOpensItsScreen() {
        Intent push = new Intent();
        // The start extra, as a push carries it, picks the first screen: coupon opens the coupon
        // list.
        push.putExtra("start", "coupon");
        MainActivity a = start(push);
        assertTrue(at(a, R.id.coupon_list_fragment));

        // A later push tapped while the app is open at home goes through SplashActivity and opens its screen.
        a.findViewById(R.id.home_fragment).performClick();
        assertTrue(at(a, R.id.home_fragment));
        settle(a);
        app().clearNextStartedActivities();
        // The started intents were cleared first, so splash returns the intent for this push. The
        // value mypage must open my page.
        assertTrue(at(deliver(splash(new Intent().putExtra("start", "mypage"))), R.id.my_page_fragment));
    }

    @Test
    public void programLinkWithUnknownIdSaysNoInformation() {
        MainActivity a = start(new Intent());
        // No program has id 999, so the activity shows an AlertDialogFragment tagged MainActivity.
        link("stv://enquete?999");
        // The wait's result is not asserted here. The cast and the message check below fail if the
        // dialog never came.
        TestServer.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("MainActivity") instanceof AlertDialogFragment);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MainActivity");
        assertEquals("現在情報がありません。", ((TextView) d.getDialog().findViewById(android.R.id.message)).getText().toString());
        // The failed lookup leaves navigation on the home.
        assertEquals(R.id.home_fragment, nav(a).getCurrentDestination().getId());
    }

    @Test
    public void unknownHostGoesBackThroughSplash() {
        start(new Intent());
        app().clearNextStartedActivities();
        // An unknown host is not handled in place: the activity starts SplashActivity with the
        // same URI as its data.
        link("stv://somewhere/else");
        Intent next = app().getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("stv://somewhere/else", next.getDataString());
        // The splash opens home with it, and that is where it ends.
        Intent home = splash(next);
        app().clearNextStartedActivities();
        assertEquals(R.id.home_fragment, nav(deliver(home)).getCurrentDestination().getId());
        // The home started by the splash starts nothing further, so the link does not loop back to
        // the splash.
        assertNull(app().getNextStartedActivity());
    }
}
