/*
 * Drives the login activity under Robolectric against the local test server: a first-run start,
 * the login menu with its terms and policy pages, log in, guest entry, registration with an auth
 * code, and password reissue. Each test begins with open, which replays the splash and language
 * choice and starts LoginActivity with a mode extra that decides the first screen (mode 0 shows
 * the login menu, mode 1 the registration menu). The static helpers find the navigation host's
 * current fragment, click or type into its views, and pump the main looper with idle until a
 * condition holds. fresh resets the install around every test, so no stored login state carries
 * over.
 */
package jp.quadatec.app.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import jp.co.ixvomex.CustomWebViewClient;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.language.BasicLanguageActivity;
import jp.quadatec.app.ui.splash.StartTest;

/** Login menu and terms, log in, guest, register, password reissue. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() {
        // Getting the server here makes it exist before any test runs; the returned value is not
        // kept.
        TestServer.get();
    }

    /**
     * Runs both before and after each test, so a test starts from a first-run install and leaves
     * none of its stored state behind.
     */
    @Before
    @After
    public void fresh() {
        StartTest.freshInstall();
    }

    /** Starts the app as on first run (splash, language choice) and opens the login screens it leads to in the given mode. */
    static LoginActivity open(int mode) {
        // runSplash returns the intent the splash leads to, which is used here to build the
        // language choice screen.
        Intent intent = StartTest.runSplash(new Intent());
        BasicLanguageActivity language = Robolectric.buildActivity(BasicLanguageActivity.class, intent).setup().get();
        // Choosing Japanese makes the language screen start the next activity, and the Japanese
        // texts asserted below depend on this choice.
        language.findViewById(R.id.japanese).performClick();
        // The intent the language screen started is reused with the mode added, so LoginActivity
        // is built the way that screen launched it.
        intent = shadowOf(language).getNextStartedActivity().putExtra("mode", mode);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // One idle step lets the first navigation destination and its views be created before
        // tests look them up.
        idle(() -> true);
        return a;
    }

    public static NavController nav(FragmentActivity a) {
        // Assumes the activity hosts a NavHostFragment at nav_host_fragment; without one this
        // fails with a cast or null error.
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    public static Fragment screen(FragmentActivity a) {
        // The primary navigation fragment in the host's child manager is the destination on
        // screen, so view and click act on the visible screen and not on the activity's own views.
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static <T extends View> T view(FragmentActivity a, int id) {
        // requireView throws if the current screen has no view yet, which is why callers idle
        // after each navigation.
        return screen(a).requireView().findViewById(id);
    }

    /** Like TestServer.idleUntil, but lets the clock run so frames (layout, dialogs) happen too. */
    public static boolean idle(BooleanSupplier condition) {
        // Up to 500 rounds of 20 ms of looper time plus a 10 ms real sleep, so a condition gets 10
        // s of looper time and at least 5 s of wall time before false is returned; with a
        // condition that is always true it returns after one 20 ms step and no sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep lets answers from the test server, which come back on other
                // threads, reach the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early with false instead of being rethrown.
                return false;
            }
        }
        return false;
    }

    public static void click(FragmentActivity a, int id) {
        view(a, id).performClick();
        // One idle step is enough for the click's navigation or dialog, but not for a server
        // answer; callers wait for those with idle and a condition.
        idle(() -> true);
    }

    public static void back(FragmentActivity a) {
        a.onBackPressed();
        idle(() -> true);
    }

    public static void type(FragmentActivity a, int id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    public static boolean at(FragmentActivity a, int destination) {
        // getCurrentDestination is null before a graph is set, which makes this throw instead of
        // returning false.
        return nav(a).getCurrentDestination().getId() == destination;
    }

    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog yet, the latest one is closed, or it has no standard
        // message view, so it can be polled inside idle.
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static boolean started(Activity a, Class<?> next) {
        // peek leaves the intent queued, so a later check on the same activity still sees it; only
        // the started component's class name is compared.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(next.getName());
    }

    @Test
    public void loginMenuShowsTermsAndPolicy_loginOpensHome() {
        LoginActivity a = open(0);
        assertTrue(at(a, R.id.log_in_menu_fragment));
        assertEquals("ログイン", ((TextView) a.findViewById(R.id.toolbar_title_label)).getText().toString());
        click(a, R.id.term_link);
        assertTrue(at(a, R.id.terms_of_service_fragment));
        // Each page is left with two backs: one from the in-app link page to the terms or policy,
        // one back to the menu.
        openLinkInPage(a);
        back(a);
        back(a);
        click(a, R.id.privacy_policy_link);
        assertTrue(at(a, R.id.privacy_policy_fragment));
        openLinkInPage(a);
        back(a);
        back(a);

        click(a, R.id.login_account_button);
        assertTrue(at(a, R.id.log_in_input_fragment));
        assertEquals(View.GONE, view(a, R.id.error_message_label).getVisibility());
        type(a, R.id.mail_address_input, "demo@example.com");
        type(a, R.id.password_input, "password1");
        click(a, R.id.log_in_button);
        // A valid login first reaches the terms screen; only agreeing there starts MainActivity
        // and stores the agreement date checked below.
        assertTrue(idle(() -> at(a, R.id.terms_fragment)));
        view(a, R.id.web_view).requestLayout(); // the loaded page resizes the web view
        // The agree button is waited for because it becomes visible only after the page's layout.
        assertTrue(idle(() -> view(a, R.id.agree_button).getVisibility() == View.VISIBLE));
        click(a, R.id.agree_button);
        assertTrue(started(a, MainActivity.class));
        assertTrue(new Preferences(a).loadIsLoggedIn());
        assertNotNull(new Preferences(a).loadTermsAgreedDate());
    }

    /** Closing the login screens while the terms or the policy is still loading: its late answer finds the page gone. */
    @Test
    public void leavingTermsOrPolicyBeforeItLoads() throws InterruptedException {
        // This open only runs the first-run steps; its activity is not used, and each round builds
        // its own LoginActivity.
        open(0);
        for (int link : new int[] {R.id.term_link, R.id.privacy_policy_link}) {
            ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 0)).setup();
            idle(() -> true);
            view(c.get(), link).performClick();
            // executePendingTransactions makes the click's navigation happen at once, so the page
            // starts loading without idling the looper before the activity is destroyed.
            c.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
            c.pause().stop().destroy();
            // The real sleep gives the server's answer time to arrive after destroy, and the idle
            // runs it against the gone screen; the test passes if nothing throws.
            Thread.sleep(1000);
            idle(() -> true);
        }
    }

    /** Taps a link to a page of the app's own site in the loaded terms or policy: it opens in the app. */
    private static void openLinkInPage(LoginActivity a) {
        WebView page = view(a, R.id.web_view);
        // The client type is waited for because the page sets its CustomWebViewClient only after
        // some looper work.
        assertTrue(idle(() -> shadowOf(page).getWebViewClient() instanceof CustomWebViewClient));
        // A URL under the test server's API root counts as the app's own site and must open the
        // in-app web view destination.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, TestServer.get().apiRoot() + "/web/faq");
        assertTrue(idle(() -> at(a, R.id.web_view_fragment2)));
    }

    /** Each failed attempt is made on a fresh screen: a progress dialog that a fast answer beats to the screen stays up. */
    public static TextView loginError(LoginActivity a, String mail, String password) {
        if (at(a, R.id.log_in_input_fragment)) {
            // Going back and pressing the login button again creates a new input screen, so a
            // dialog left by the previous attempt cannot block this one.
            back(a);
        }
        click(a, R.id.login_account_button);
        type(a, R.id.mail_address_input, mail);
        type(a, R.id.password_input, password);
        TextView error = view(a, R.id.error_message_label);
        // Clearing the label lets the wait below tell a new message from an old one; if none comes
        // within idle's limit the empty label is returned, which the registration test reads as a
        // successful login.
        error.setText("");
        click(a, R.id.log_in_button);
        idle(() -> error.length() > 0);
        return error;
    }

    @Test
    public void loginChecksEmptyFieldsWrongPasswordAndUnknownAddress() {
        // Mode 2 also shows the login account button that the first loginError call clicks.
        LoginActivity a = open(2);
        assertEquals("入力されていない項目が無いかご確認ください。", loginError(a, "", "").getText().toString());
        // The expected wrong-password text comes from LanguageResource, and the same text is
        // expected for an unknown address.
        String wrong = LanguageResource.get("3_2_login_input", "wrong_message");
        assertEquals(wrong, loginError(a, "demo@example.com", "wrong99").getText().toString());
        assertEquals(wrong, loginError(a, "nobody@example.com", "password1").getText().toString());
        assertTrue(at(a, R.id.log_in_input_fragment));
    }

    @Test
    public void guestEntersProfileConfirmsAgreesToTermsAndOpensHome() {
        LoginActivity a = open(0);
        click(a, R.id.guest_button);
        assertTrue(at(a, R.id.guest_log_in_fragment));
        click(a, R.id.confirm_button);
        // Confirming an empty form shows a dialog instead of moving on to the confirm screen.
        assertEquals("※印は必須項目となります。未入力の箇所がございますのでご確認ください。", dialogMessage());

        type(a, R.id.nickname_input, "ゲスト");
        click(a, R.id.female_radio);
        click(a, R.id.confirm_button);
        assertTrue(at(a, R.id.guest_log_in_confirm_fragment));
        assertEquals("ゲスト", ((TextView) view(a, R.id.nickname)).getText().toString());
        click(a, R.id.next_button);
        assertTrue(idle(() -> at(a, R.id.terms_fragment)));
        // The nickname is stored by the time the terms screen shows.
        assertEquals("ゲスト", new Preferences(a).loadNickname());
        view(a, R.id.web_view).requestLayout(); // the loaded page resizes the web view
        assertTrue(idle(() -> view(a, R.id.agree_button).getVisibility() == View.VISIBLE));
        click(a, R.id.agree_button);
        assertTrue(started(a, MainActivity.class));
    }

    /** Fills the registration form and sends it; the region is picked from its list. */
    static void fillRegistration(LoginActivity a, String nickname, String mail, String password) {
        type(a, R.id.nickname_input, nickname);
        type(a, R.id.mail_address_input, mail);
        type(a, R.id.password_input, password);
        click(a, R.id.region_button);
        // The region list opens as a popup and its item at position 1 is picked.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        click(a, R.id.send_button);
    }

    /** Registers a new member from the registration menu through to the completed screen. */
    public static LoginActivity register(String mail, String password) {
        LoginActivity a = open(1);
        assertTrue(at(a, R.id.register_menu_fragment));
        click(a, R.id.register_account_button);
        fillRegistration(a, "テスト", mail, password);
        assertTrue(at(a, R.id.register_confirm_fragment));
        click(a, R.id.register_button);
        assertTrue(idle(() -> at(a, R.id.auth_code_input_fragment)));
        // The auth code is read from the destination's navigation arguments, so the test can type
        // the right code without a mail.
        String code = nav(a).getCurrentBackStackEntry().getArguments().getString("code");
        type(a, R.id.input_code, code);
        click(a, R.id.send_button);
        assertTrue(idle(() -> at(a, R.id.register_completed_fragment)));
        assertEquals("会員登録が完了しました。", ((TextView) view(a, R.id.message)).getText().toString());
        return a;
    }

    @Test
    public void registerWithMailCodeThenLogInWithTheNewAccount() {
        // nanoTime makes the address unique, so repeated runs against the same server never hit
        // the address-taken case.
        String mail = "reg" + System.nanoTime() + "@example.com";
        LoginActivity a = register(mail, "abc123");
        click(a, R.id.show_home_button);
        assertTrue(started(a, MainActivity.class));

        // A second LoginActivity is built directly in mode 2; the first-run steps are not
        // repeated.
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        idle(() -> true);
        // An empty error means no failure message came before loginError's wait ran out, that is,
        // the login went through.
        assertEquals("", loginError(b, mail, "abc123").getText().toString());
        assertTrue(idle(() -> at(b, R.id.terms_fragment)));
    }

    @Test
    public void registerChecksInputTakenAddressAndWrongCode() {
        LoginActivity a = open(1);
        click(a, R.id.register_account_button);
        click(a, R.id.send_button);
        assertEquals("※印は必須項目となります。未入力の箇所がございますのでご確認ください。", dialogMessage());
        fillRegistration(a, "テスト", "x" + System.nanoTime() + "@example.com", "abcdef");
        // A six-letter password with no digit is refused with a dialog about the password format.
        assertTrue(dialogMessage().startsWith("パスワードは、半角英数字"));

        fillRegistration(a, "テスト", "demo@example.com", "abc123");
        click(a, R.id.register_button);
        assertTrue(idle(() -> String.valueOf(dialogMessage()).startsWith("ご入力いただいたメールアドレスは会員登録が完了しています")));

        back(a);
        fillRegistration(a, "テスト", "y" + System.nanoTime() + "@example.com", "abc123");
        click(a, R.id.register_button);
        assertTrue(idle(() -> at(a, R.id.auth_code_input_fragment)));
        String code = nav(a).getCurrentBackStackEntry().getArguments().getString("code");
        // A code is typed that differs from the one the server made: 111111 if it was 000000,
        // otherwise 000000.
        type(a, R.id.input_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.send_button);
        assertEquals("正しい認証コードを入力して下さい。", dialogMessage());
        assertTrue(at(a, R.id.auth_code_input_fragment));
    }

    /** The app is closed while the reissue looks up an unknown address: the late answer finds the screen gone. */
    @Test
    public void closingTheAppWhilePasswordReissueRuns() throws InterruptedException {
        // This open only runs the first-run steps; the tested activity is built on the next line.
        open(2);
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 2)).setup();
        idle(() -> true);
        click(c.get(), R.id.login_account_button);
        click(c.get(), R.id.forgot_password_link);
        click(c.get(), R.id.check_box);
        type(c.get(), R.id.mail_address_input, "nobody@example.com");
        // The click is not followed by idle and the activity is destroyed at once, so the lookup
        // is still running when the screen goes.
        view(c.get(), R.id.send_button).performClick();
        c.pause().stop().destroy();
        // The sleep lets the late answer arrive and the idle runs it; the test passes if nothing
        // throws.
        Thread.sleep(1000);
        idle(() -> true);
    }

    @Test
    public void passwordReissueChecksInputThenSendsTheMail() {
        LoginActivity a = open(2);
        click(a, R.id.login_account_button);
        click(a, R.id.forgot_password_link);
        assertTrue(at(a, R.id.password_reissue_fragment));
        TextView error = view(a, R.id.error_message_label);
        click(a, R.id.send_button);
        // Sending an empty form shows the empty-field error, and the send button stays disabled
        // until the check box is ticked.
        assertEquals("入力されていない項目が無いかご確認ください。", error.getText().toString());
        assertTrue(!view(a, R.id.send_button).isEnabled());
        click(a, R.id.check_box);
        assertTrue(view(a, R.id.send_button).isEnabled());

        type(a, R.id.mail_address_input, "nobody@example.com");
        click(a, R.id.send_button);
        assertTrue(idle(() -> error.getText().toString().startsWith("メールアドレスが正しくありません。")));

        type(a, R.id.mail_address_input, "demo@example.com");
        click(a, R.id.send_button);
        assertTrue(idle(() -> at(a, R.id.password_reissued_fragment)));
        // The guide text holds a clickable span; clicking the first one found must navigate to the
        // guide screen.
        TextView guide = view(a, R.id.message_label2);
        ((Spanned) guide.getText()).getSpans(0, guide.length(), ClickableSpan.class)[0].onClick(guide);
        assertTrue(idle(() -> at(a, R.id.guide_fragment)));
    }
}
