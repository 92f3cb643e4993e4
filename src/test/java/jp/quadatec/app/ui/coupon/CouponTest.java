package jp.quadatec.app.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.camera.CameraTest;
import jp.quadatec.app.ui.coupon.detail.CouponDetailFragment;
import jp.quadatec.app.ui.coupon.detail.CouponGetDialogFragment;
import jp.quadatec.app.ui.mypage.MemberSession;
import jp.quadatec.app.ui.splash.SplashActivity;

/** Coupon list, detail, favourites, history and shop map, and the coupon use rules, through the app's own screens against the stand-in server (the expired rule: StampCardTest). */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Starts the app as a returning user (home shown before): splash, then MainActivity. */
    public static MainActivity openApp() {
        TestServer.freshInstall();
        new Preferences(RuntimeEnvironment.getApplication()).saveIsLogIn(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        settle();
        return main;
    }

    /** Runs the main looper, its clock moving on (delayed posts run), until the condition holds; up to 10 s. */
    public static boolean until(BooleanSupplier condition) {
        return TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper for about half a second (network replies land there). */
    public static void settle() {
        int[] n = {0};
        until(() -> ++n[0] > 50);
    }

    /** The fragment the nav host shows now. */
    public static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The activity's window and those of the open dialogs, top-most first. */
    public static List<View> windows(MainActivity main) {
        List<View> roots = new ArrayList<>();
        dialogs(main.getSupportFragmentManager(), roots);
        Collections.reverse(roots);
        roots.add(main.getWindow().getDecorView());
        return roots;
    }

    static void dialogs(FragmentManager fm, List<View> roots) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) {
                dialogs(f.getChildFragmentManager(), roots);
            }
        }
    }

    public static View find(View v, Predicate<View> p) {
        if (v.isShown() && p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Waits until a shown view in any window matches; returns it or null. */
    public static View waitFor(MainActivity main, Predicate<View> p) {
        View[] found = new View[1];
        until(() -> {
            for (View root : windows(main)) {
                if ((found[0] = find(root, p)) != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until a shown text, or a web view's loaded text, holds the text; returns its view or null. */
    public static View waitForText(MainActivity main, String text) {
        return waitFor(main, v -> v instanceof TextView ? ((TextView) v).getText().toString().contains(text)
                : v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains(text));
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    public static void tapText(MainActivity main, String text) {
        View v = waitForText(main, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the shown view with this id, in the screen or an open dialog. */
    public static void tap(MainActivity main, int id) {
        View v = waitFor(main, x -> x.getId() == id);
        assertNotNull("not shown: " + main.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    /** Opens the coupon tab; with member=true as a new member logged in with the login screen. */
    static MainActivity openCoupons(boolean member) {
        MainActivity main = member ? MemberSession.newMember(MemberSession.DEMO_PASSWORD) : openApp();
        tap(main, R.id.coupon_list_fragment);
        assertTrue(until(() -> current(main) instanceof CouponListFragment));
        return main;
    }

    @Test
    public void couponListShowsOwnedCoupons() {
        MainActivity main = openCoupons(false);
        assertNotNull(waitForText(main, "コーヒー1杯無料"));
    }

    @Test
    public void couponListRowShowsCouponAndShopNamesInTheirPlaces() {
        View name = waitForText(openCoupons(false), "コーヒー1杯無料");
        assertEquals(R.id.coupon_name, name.getId());
        TextView shop = ((View) name.getParent()).findViewById(R.id.store_name);
        assertEquals("カフェ・サンプル", shop.getText().toString());
    }

    @Test
    public void memberUsesCouponOnceThenItIsUsedUp() {
        MainActivity main = openCoupons(true);
        tapText(main, "コーヒー1杯無料");
        assertTrue(until(() -> current(main) instanceof CouponDetailFragment));
        tap(main, R.id.use_coupon_card_button);
        tap(main, R.id.detail_button);
        assertTrue(until(() -> has(main, CouponGetDialogFragment.class)));
        tap(main, R.id.close_button);
        // one use per member: the screen now shows the coupon as used, without its use button
        assertTrue(until(() -> !main.findViewById(R.id.use_coupon_card_button).isShown()));
        // the server keeps the use: logged in again on a new install, the history's used row opens the coupon used up
        MainActivity again = MemberSession.logIn(MemberSession.lastMail, MemberSession.DEMO_PASSWORD);
        tap(again, R.id.coupon_list_fragment);
        tap(again, R.id.history_button);
        assertTrue(until(() -> current(again) instanceof CouponHistoryListFragment));
        tapText(again, "使用済み");
        assertTrue(until(() -> current(again) instanceof CouponDetailFragment));
        assertTrue(until(() -> !again.findViewById(R.id.use_coupon_card_button).isShown()));
    }

    /** A member gets a coupon from its QR code, opens it from the coupon tab and taps its use button. */
    static MainActivity useCouponFromCode(String code, String name) throws Exception {
        MainActivity main = CameraTest.openCameraMenu();
        tap(main, R.id.qr_image);
        CameraTest.scan(main, code);
        assertNotNull(waitForText(main, name));
        tap(main, R.id.close_button);
        tap(main, R.id.coupon_list_fragment);
        tapText(main, name);
        assertTrue(until(() -> current(main) instanceof CouponDetailFragment));
        tap(main, R.id.use_coupon_card_button);
        return main;
    }

    @Test
    public void couponPastItsUseLimitIsRefused() throws Exception {
        MainActivity main = useCouponFromCode("STV-COUPON-5", "先着ランチ無料券");
        tap(main, R.id.detail_button);
        assertTrue(until(() -> has(main, CouponGetDialogFragment.class)));
        tap(main, R.id.close_button);
        // two uses each but one in all: the server counted the first and refuses the second
        tap(main, R.id.use_coupon_card_button);
        tap(main, R.id.detail_button);
        assertNotNull(waitForText(main, "利用上限数に達したため"));
    }

    @Test
    public void couponBeforeItsUseDateIsRefused() throws Exception {
        MainActivity main = useCouponFromCode("STV-COUPON-4", "新商品予約クーポン");
        assertNotNull(waitForText(main, "このクーポンはまだご利用いただけません。"));
    }

    @Test
    public void guestIsAskedToRegisterBeforeUse() {
        MainActivity main = openCoupons(false);
        tapText(main, "コーヒー1杯無料");
        tap(main, R.id.use_coupon_card_button);
        assertNotNull(waitForText(main, "会員様限定"));
    }

    @Test
    public void favouriteCouponShowsInFavouriteListUntilRemoved() {
        MainActivity main = openCoupons(false);
        waitForText(main, "コーヒー1杯無料");
        tap(main, R.id.favorite);
        tap(main, R.id.favorite_layout);
        assertTrue(until(() -> current(main) instanceof CouponFavoriteListFragment));
        assertNotNull(waitForText(main, "コーヒー1杯無料"));
        tap(main, R.id.remove_favorite);
        // the removed coupon's row goes and the empty-list view shows
        assertTrue(until(() -> main.findViewById(R.id.noitem_view).isShown()
                && find(main.getWindow().getDecorView(), v -> v.getId() == R.id.remove_favorite) == null));
    }

    @Test
    public void historyListsTheCouponGiven() {
        MainActivity main = openCoupons(false);
        tap(main, R.id.history_button);
        assertTrue(until(() -> current(main) instanceof CouponHistoryListFragment));
        assertNotNull(waitForText(main, "コーヒー1杯無料"));
    }

    /** Opens the coupon history and returns the app's controller while the history still loads, its progress dialog up. */
    static ActivityController<?> historyLoading(MainActivity main) {
        waitFor(main, v -> v.getId() == R.id.history_button).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getChildFragmentManager().executePendingTransactions();
        assertTrue(current(main) instanceof CouponHistoryListFragment);
        current(main).getChildFragmentManager().executePendingTransactions();
        assertTrue(has(current(main).getChildFragmentManager(), ProgressDialogFragment.class));
        return ReflectionHelpers.getField(shadowOf(main), "controller");
    }

    /** The app paused and resumed while the history loads: the load runs again and the list shows. */
    @Test
    public void historyPausedAndResumedWhileItLoads() {
        MainActivity main = openCoupons(false);
        historyLoading(main).pause().resume();
        assertNotNull(waitForText(main, "コーヒー1杯無料"));
        assertTrue(until(() -> !has(main, ProgressDialogFragment.class)));
    }

    /** The device turned while the history loads: the late answers find the old screen gone. */
    @Test
    public void historyTurnedWhileItLoads() throws InterruptedException {
        historyLoading(openCoupons(false)).recreate();
        Thread.sleep(1000);
        settle();
    }

    @Test
    public void shopMapMarkerListsItsCoupons() {
        MainActivity main = openCoupons(false);
        tap(main, R.id.map_icon);
        assertTrue(until(() -> current(main) instanceof CouponShopMapFragment));
        tapText(main, "カフェ・サンプル");
        tapText(main, "コーヒー1杯無料");
        assertTrue(until(() -> current(main) instanceof CouponDetailFragment));
    }

    static boolean has(MainActivity main, Class<?> type) {
        return has(main.getSupportFragmentManager(), type);
    }

    static boolean has(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) || (f.isAdded() && has(f.getChildFragmentManager(), type))) {
                return true;
            }
        }
        return false;
    }
}
