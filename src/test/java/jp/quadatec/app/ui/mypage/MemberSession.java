package jp.quadatec.app.ui.mypage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.splash.SplashActivity;
import jp.quadatec.app.ui.top.AccountTest;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.HashUtil;

/** Starts the app as a returning device and logs a member in through the login screen. */
public final class MemberSession {
    public static final String DEMO_MAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "password1";
    /** Mail address of the member newMember registered last. */
    public static String lastMail;

    private MemberSession() {
    }

    /** Runs the main looper, its clock moving on as on a device (delayed posts run), until the condition holds (10 s). */
    public static boolean until(BooleanSupplier condition) {
        // Each of the 400 steps moves the looper clock on 50 ms, so posts delayed up to 20 s can
        // run. The 25 ms real sleep lets background threads work, about 10 s of waiting in total.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failed one.
                return false;
            }
        }
        return false;
    }

    /**
     * Each test is a new install in a new process: the singletons of the last test (SDK state, its
     * preferences and database, the click throttle whose re-enable post went with the old looper) go.
     */
    private static void freshProcess() {
        TestServer.freshInstall();
    }

    /** Splash (home shown before, the terms agreed then) then InitLoader: the device's anonymous user. */
    public static void startDevice() {
        TestServer.get();
        freshProcess();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Set before the splash starts, so it sees a device that has logged in and agreed to the
        // terms.
        preferences.saveIsLogIn(true);
        preferences.saveTermsAgreedDate(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is done once it starts its next activity.
        assertTrue(until(() -> shadowOf(splash).peekNextStartedActivity() != null));
    }

    /** Starts the device and logs in with the login screen; returns MainActivity as the login opens it. */
    public static MainActivity logIn(String mail, String password) {
        startDevice();
        return logInAgain(mail, password);
    }

    public static MainActivity logInAgain(String mail, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("mode", 2);
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The result is ignored; if the button never shows, the click below throws.
        until(() -> login.findViewById(R.id.login_account_button) != null);
        login.findViewById(R.id.login_account_button).performClick();
        until(() -> login.findViewById(R.id.mail_address_input) != null);
        ((TextView) login.findViewById(R.id.mail_address_input)).setText(mail);
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        shadowOf(login).clearNextStartedActivities(); // the splash's start of MainActivity
        login.findViewById(R.id.log_in_button).performClick();
        assertTrue("log-in refused", until(() -> AccountTest.started(login, MainActivity.class)));
        // Built from the intent the login started, so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The condition holds at once, so this runs exactly one 50 ms looper step.
        until(() -> true);
        return main;
    }

    /** Registers a fresh member (male, office worker, 35) through the SDK as the register screens post it, and logs in. */
    public static MainActivity newMember(String password) {
        return newMember(password, "office");
    }

    /** The same with the job key that the register screens post. */
    public static MainActivity newMember(String password, String job) {
        startDevice();
        // Eight random characters, so each registration uses a mail address that no earlier test
        // used.
        String mail = "m" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Calendar birthday = Calendar.getInstance();
        // Born exactly 35 years before today, written as yyyy/MM/dd.
        birthday.add(Calendar.YEAR, -35);
        AtomicBoolean done = new AtomicBoolean();
        ReTSTADataManager.getInstance(RuntimeEnvironment.getApplication()).registerMyPage(RuntimeEnvironment.getApplication(),
                "app", mail, HashUtil.stringToMd5(password), "たろう", "sapporo-chuo", "見本", "太郎", "ミホン", "タロウ",
                "male", job, new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(birthday.getTime()),
                "0110000000", "北海道", "sapporo-chuo", "", "060", "0001", null, null, null, "true",
                new ReTSTADataManager.ApiResult<UserInfo>() {
                    @Override public void onSuccess(UserInfo result) { done.set(true); }
                    // On error, done stays false, so the wait below times out and the assertion
                    // fails.
                    @Override public void onError(ApiResponse response) { }
                });
        assertTrue(until(done::get));
        lastMail = mail;
        // The device is already started, so only the login screen is run.
        return logInAgain(mail, password);
    }

    /** The fragment shown in the nav host. */
    public static Fragment screen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Can be null before the nav host has set its primary fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Idles until the nav host shows a fragment of that class; returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitFor(MainActivity main, Class<T> type) {
        // The view is waited for too, so callers can look up its children at once.
        assertTrue("screen " + type.getSimpleName(), until(() -> type.isInstance(screen(main)) && screen(main).getView() != null));
        return (T) screen(main);
    }

    /** Text of the dialog shown last, or null. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null also when the latest dialog has been dismissed or its message is not a TextView.
        if (dialog == null || !dialog.isShowing()) return null;
        View message = dialog.findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirmDialog() {
        // android.R.id.button1 is the positive button. This throws if no dialog has been shown.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Idles the looper so the click's effects run before the caller checks them.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
    }
}
