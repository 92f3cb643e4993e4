/*
 * Walks a fresh install by touch through language choice, sign-in, terms, the home's popups, the
 * bottom tabs, the drawer and the notice bell, on a 360 x 740 dp screen at mdpi, where one dp is
 * one pixel. Before each tap, check walks the whole view tree of the window. It asserts that every
 * shown, enabled view with a click listener has a size and lies within the screen, unless an
 * ancestor scrolls or pages. tap then sends a real down and up at the control's centre through the
 * root view, so a control that another view covers does not get the touch.
 */
package jp.quadatec.app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.language.BasicLanguageActivity;
import jp.quadatec.app.ui.splash.StartTest;
import jp.quadatec.app.ui.top.AccountTest;
import jp.quadatec.app.ui.top.LoginActivity;

/**
 * The app on a 360 x 740 dp phone, walked by touch from its first screen: each tapped control and each control with a
 * click listener on the screens passed must have a size, lie on the screen (off it only inside a scrolling view or
 * pager) and take the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class SmallScreenWalkTest {

    /**
     * The screen size in pixels, equal to the dp qualifiers because the density is mdpi.
     */
    private static final int WIDTH = 360;
    private static final int HEIGHT = 740;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void freshInstall() {
        TestServer.freshInstall();
    }

    /** Fails on a shown control of the window under root that is 0 px or off the screen. */
    private static void checkControls(String screen, View root) {
        // Idles with an always-true condition to run pending work, so the check sees the laid-out
        // views.
        AccountTest.idle(() -> true);
        check(screen, root, false);
    }

    /**
     * An invisible view ends its whole subtree. scrolled is passed down once any ancestor scrolls
     * or pages.
     */
    private static void check(String screen, View v, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners() && v.isEnabled()) {
            assertPlaced(screen, v, scrolled);
        }
        if (v instanceof ViewGroup) {
            // Example: a button inside a RecyclerView is checked with scrolled true, so it may lie
            // below the 740 px edge but still needs a size.
            boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView
                    || v instanceof HorizontalScrollView || v instanceof RecyclerView || v instanceof AbsListView
                    || v instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(screen, ((ViewGroup) v).getChildAt(i), scrolls);
            }
        }
    }

    private static void assertPlaced(String screen, View v, boolean scrolled) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The message names the screen, the view's id entry (R.id.none when the view has no id),
        // its text if it is a TextView, and its position and size.
        String name = screen + ": " + v.getResources().getResourceEntryName(v.getId() > 0 ? v.getId() : R.id.none)
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        // Example: a 100 x 48 view at 300,700 ends at 400,748, past both 360 and 740, so it fails
        // unless scrolled.
        assertTrue(name + " is off the screen", scrolled
                || at[0] >= 0 && at[0] + v.getWidth() <= WIDTH && at[1] >= 0 && at[1] + v.getHeight() <= HEIGHT);
    }

    /** Touches the middle of the control as a finger does; the caller checks what the touch did. */
    private static void tap(String screen, View v) {
        assertTrue(screen + ": control not shown", v != null && v.isShown());
        // A tapped control must lie on the screen even inside a scrolling view, since the touch
        // must land on it.
        assertPlaced(screen, v, false);
        int[] at = new int[2];
        // Window coordinates are used rather than screen ones, because the events go to the
        // window's root view.
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 60 ms apart at the same point make a click. If another view takes the
        // touch there, the control's listener never runs.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        // a user's next tap comes later than the app's guard against double taps (1 s)
        for (int i = 0; i < 11; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void tap(Activity a, int id) {
        String screen = a.getClass().getSimpleName();
        // Every tap made through an activity first checks all the controls of its window.
        checkControls(screen, a.getWindow().getDecorView());
        tap(screen, a.findViewById(id));
    }

    /** Closes the home's start-up popups one by one with their close buttons, as a user does. */
    private static void closePopups(MainActivity a) {
        // A one-element array lets the lambda return the popup it found.
        DialogFragment[] open = new DialogFragment[1];
        while (TestServer.idleUntil(() -> (open[0] = MainActivityTest.shownPopup(a)) != null)) {
            Dialog d = open[0].getDialog();
            String screen = open[0].getClass().getSimpleName();
            checkControls(screen, d.getWindow().getDecorView());
            tap(screen, d.findViewById(R.id.close_button));
            // d holds this dialog, so the check is on it and not on whichever popup shows next.
            assertTrue(screen + ": the close button did not close it", AccountTest.idle(() -> !d.isShowing()));
        }
    }

    @Test
    public void signInTabsDrawerAndBellWork() {
        BasicLanguageActivity language = Robolectric.buildActivity(BasicLanguageActivity.class,
                StartTest.runSplash(new Intent())).setup().get();
        // On a fresh install the splash leads to the language screen, and choosing Japanese starts
        // the login screen. That screen is built here with the extra mode 0 added.
        tap(language, R.id.japanese);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(language).getNextStartedActivity().putExtra("mode", 0)).setup().get();
        tap(login, R.id.login_account_button);
        assertTrue(AccountTest.at(login, R.id.log_in_input_fragment));
        AccountTest.type(login, R.id.mail_address_input, "demo@example.com");
        AccountTest.type(login, R.id.password_input, "password1");
        tap(login, R.id.log_in_button);
        // After the credentials are sent, the login moves to the terms fragment.
        assertTrue(AccountTest.idle(() -> AccountTest.at(login, R.id.terms_fragment)));
        AccountTest.view(login, R.id.web_view).requestLayout(); // the loaded page resizes the web view
        assertTrue(AccountTest.idle(() -> AccountTest.view(login, R.id.agree_button).isShown()));
        tap(login, R.id.agree_button);
        // Agreeing starts MainActivity, which is then built from that started intent.
        assertTrue(AccountTest.started(login, MainActivity.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(AccountTest.idle(() -> MainActivityTest.home(main) != null));
        closePopups(main);
        // The bottom tab view ids equal their destination ids, and the walk ends back on the home.
        int[] tabs = {R.id.coupon_list_fragment, R.id.stamp_card_list_fragment, R.id.my_page_fragment, R.id.home_fragment};
        for (int tab : tabs) {
            tap(main, tab);
            assertTrue(main.getResources().getResourceEntryName(tab) + " not opened, at "
                    + MainActivityTest.nav(main).getCurrentDestination().getLabel(), MainActivityTest.at(main, tab));
        }
        tap(main, R.id.toolbar_menu_button);
        MainActivityTest.settle(main);
        assertTrue(main.isDrawerMenuOpened());
        View header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
        checkControls("drawer", main.getWindow().getDecorView());
        // The drawer is closed with the close button in the navigation header, not with back.
        tap("drawer", header.findViewById(R.id.close_button));
        MainActivityTest.settle(main);
        assertFalse(main.isDrawerMenuOpened());
        tap(main, R.id.notice_bell);
        assertTrue(MainActivityTest.at(main, R.id.notice_fragment));
        // Only the notices screen's controls are checked; nothing is tapped there.
        checkControls("notices", main.getWindow().getDecorView());
    }
}
