/*
 * Tests logging out and unsubscribing for a freshly registered member. Each test registers a
 * unique address through AccountTest and builds MainActivity from the intent the completed screen
 * started. It then walks My Page to the edit-profile screen and taps one link there. The activity
 * controller is kept in a field so the closing tests can destroy the activity while requests are
 * outstanding. Both main tests check that the consent checkbox gates the action button. Log out
 * must change the device's user key and stored popup lists, and unsubscribe must make the old
 * credentials fail at login.
 */
package jp.quadatec.app.ui.mypage.profile;

import static jp.quadatec.app.ui.top.AccountTest.click;
import static jp.quadatec.app.ui.top.AccountTest.idle;
import static jp.quadatec.app.ui.top.AccountTest.started;
import static jp.quadatec.app.ui.top.AccountTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.splash.StartTest;
import jp.quadatec.app.ui.top.AccountTest;
import jp.quadatec.app.ui.top.LoginActivity;

/** Log out and unsubscribe, from the edit profile screen's links of a newly registered member. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Resetting both before and after keeps this class's stored login and SDK state out of the
     * next test, here or in another class.
     */
    @Before
    @After
    public void fresh() {
        StartTest.freshInstall();
    }

    private String mail;
    private ActivityController<MainActivity> controller;

    /** Registers a member, opens home as the completed screen does, then My Page, its edit link and the given link there. */
    private MainActivity member(int link) {
        // nanoTime makes the address unique per call, so repeated registrations against the same
        // server do not hit an existing account.
        mail = "leave" + System.nanoTime() + "@example.com";
        LoginActivity done = AccountTest.register(mail, "abc123");
        click(done, R.id.show_home_button);
        // The controller is kept for the pause, stop and destroy sequence in
        // closeTheAppAndLetTheAnswersArrive.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(done).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        idle(() -> true);
        main.findViewById(R.id.my_page_fragment).performClick();
        // The screen id alone can be current before the view exists or its link has a listener, so
        // both conditions are waited for before tapping.
        assertTrue(idle(() -> AccountTest.at(main, R.id.my_page_fragment) && ready(main, R.id.edit_layout)));
        click(main, R.id.edit_layout);
        assertTrue(idle(() -> AccountTest.at(main, R.id.edit_login_profile_fragment) && ready(main, link)));
        click(main, link);
        return main;
    }

    private static boolean ready(MainActivity main, int id) {
        // getView() is null until the fragment has created its view, so the lookup only happens
        // once there is one; a view without click listeners counts as not ready.
        View v = AccountTest.screen(main).getView() == null ? null : view(main, id);
        return v != null && v.hasOnClickListeners();
    }

    @Test
    public void logOutNeedsConsentThenSignsTheDeviceOutToTheLoginMenu() {
        MainActivity main = member(R.id.logout_link);
        assertTrue(AccountTest.at(main, R.id.log_out_fragment));
        // The key is read before logging out so it can be compared with the one the device holds
        // afterwards.
        String memberKey = ReTSTADataManager.getInstance(main).getUserKey();
        assertFalse(view(main, R.id.log_out_button).isEnabled());
        click(main, R.id.check_box_consent);
        assertTrue(view(main, R.id.log_out_button).isEnabled());
        // Toggling off and on again shows that the button follows each change of the box, not just
        // the first.
        click(main, R.id.check_box_consent);
        assertFalse(view(main, R.id.log_out_button).isEnabled());
        click(main, R.id.check_box_consent);
        click(main, R.id.log_out_button);
        assertTrue(idle(() -> AccountTest.at(main, R.id.log_out_completed_fragment)));
        assertFalse(new Preferences(main).loadIsLoggedIn());
        assertNotEquals(memberKey, ReTSTADataManager.getInstance(main).getUserKey());
        // The stored popup lists hold the new user's auto coupon, auto stamp card and login bonus
        // once each, and none of the member's (its register bonus, coupon and stamp card).
        SharedPreferences pref = main.getSharedPreferences("pref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // An absent key gives the empty default, which Gson parses to null, so a missing list
        // fails with a NullPointerException rather than a size mismatch.
        assertEquals(1, gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class).coupon.size());
        assertEquals(1, gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class).stampcard.size());
        assertEquals(1, gson.fromJson(pref.getString("points", ""), PrefPoint.class).points.size());
        click(main, R.id.complete_button);
        assertTrue(started(main, LoginActivity.class));
        // Besides starting LoginActivity, the completed screen finishes MainActivity, so the
        // signed-out home is not left beneath the login menu.
        assertTrue(main.isFinishing());
    }

    /** Closes the app at once, then lets the chain's late answers run against the gone screen. */
    private void closeTheAppAndLetTheAnswersArrive() throws InterruptedException {
        // The whole pause, stop and destroy sequence runs at once, without waiting for the request
        // started just before, so its replies reach a destroyed activity.
        controller.pause().stop().destroy();
        // Three half-second sleeps, each followed by a looper run, give the chained requests about
        // 1.5 s to answer and run their callbacks; the test passes if none of them throws.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(500);
            idle(() -> true);
        }
    }

    /** The app is closed while the log out runs: its late answers find the screen gone. */
    @Test
    public void closingTheAppWhileLoggingOut() throws InterruptedException {
        MainActivity main = member(R.id.logout_link);
        click(main, R.id.check_box_consent);
        // The log out is started and not waited for, so the close below lands while its requests
        // are still outstanding.
        view(main, R.id.log_out_button).performClick();
        closeTheAppAndLetTheAnswersArrive();
    }

    /** The app is closed while the unsubscription runs: its late answers find the screen gone. */
    @Test
    public void closingTheAppWhileUnsubscribing() throws InterruptedException {
        MainActivity main = member(R.id.unsubscribe_link);
        click(main, R.id.check_box_consent);
        click(main, R.id.show_confirm_button);
        // As with log out, the unsubscribe request is left running when the app is closed.
        view(main, R.id.unsubscribe_button).performClick();
        closeTheAppAndLetTheAnswersArrive();
    }

    @Test
    public void unsubscribeNeedsConsentThenDeletesTheAccount() {
        MainActivity main = member(R.id.unsubscribe_link);
        assertTrue(AccountTest.at(main, R.id.unsubscribe_fragment));
        assertFalse(view(main, R.id.show_confirm_button).isEnabled());
        click(main, R.id.check_box_consent);
        assertTrue(view(main, R.id.show_confirm_button).isEnabled());
        click(main, R.id.show_confirm_button);
        assertTrue(AccountTest.at(main, R.id.unsubscribe_confirm_fragment));
        click(main, R.id.unsubscribe_button);
        assertTrue(idle(() -> AccountTest.at(main, R.id.unsubscribe_completed_fragment)));
        assertFalse(new Preferences(main).loadIsLoggedIn());
        click(main, R.id.complete_button);
        assertTrue(started(main, LoginActivity.class));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        idle(() -> true);
        // The expected text comes from LanguageResource, so the check follows the current
        // language's wording for a refused login with the deleted account's address and password.
        assertEquals(LanguageResource.get("3_2_login_input", "wrong_message"),
                AccountTest.loginError(login, mail, "abc123").getText().toString());
    }
}
