/*
 * An end-to-end run of password reset. It registers an account, requests the reissue mail from the
 * login screen, then follows the mail link through the splash into PasswordResetActivity. There it
 * checks the input errors, sets a new password and logs in with it. Helpers come from AccountTest
 * and StartTest. fresh() runs StartTest.freshInstall() both before and after the test, so
 * neighbouring tests also start from a fresh install.
 */
package jp.quadatec.app.ui.passwordreset;

import static jp.quadatec.app.ui.top.AccountTest.click;
import static jp.quadatec.app.ui.top.AccountTest.dialogMessage;
import static jp.quadatec.app.ui.top.AccountTest.idle;
import static jp.quadatec.app.ui.top.AccountTest.started;
import static jp.quadatec.app.ui.top.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.splash.StartTest;
import jp.quadatec.app.ui.top.AccountTest;
import jp.quadatec.app.ui.top.LoginActivity;

/** After the reissue mail, its link opens the reset screen through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    @After
    public void fresh() {
        StartTest.freshInstall();
    }

    @Test
    public void mailLinkResetsThePasswordAfterCheckingTheInput() {
        // nanoTime makes the address unique for each run, so register never meets an account left
        // by an earlier run.
        String mail = "reset" + System.nanoTime() + "@example.com";
        AccountTest.register(mail, "abc123");
        // The activity is built with the extra "mode" set to 2, the same value used again for the
        // final login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        idle(() -> true);
        click(login, R.id.login_account_button);
        click(login, R.id.forgot_password_link);
        click(login, R.id.check_box);
        type(login, R.id.mail_address_input, mail);
        click(login, R.id.send_button);
        // Reaching the reissued screen shows the request for the reissue mail was accepted.
        assertTrue(idle(() -> AccountTest.at(login, R.id.password_reissued_fragment)));

        // The mail's link opens this activity, which has the app start first and is then reopened by the splash.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("stv://password_reset?key=k"));
        PasswordResetActivity opened = Robolectric.buildActivity(PasswordResetActivity.class, link).setup().get();
        // Opened directly from the link, the activity must finish at once instead of showing the
        // reset form.
        assertTrue(opened.isFinishing());
        // runSplash is given the intent the finished activity started and returns the intent the
        // splash starts next, which must reopen PasswordResetActivity.
        Intent next = StartTest.runSplash(shadowOf(opened).getNextStartedActivity());
        assertEquals(PasswordResetActivity.class.getName(), next.getComponent().getClassName());
        PasswordResetActivity a = Robolectric.buildActivity(PasswordResetActivity.class, next).setup().get();
        idle(() -> true);
        click(a, R.id.change_password_button);
        // Pressing with both fields empty must give the empty-field message.
        assertEquals("未入力の項目があります", dialogMessage());
        // "ab" in both fields is refused as an invalid password.
        type(a, R.id.new_password_input, "ab");
        type(a, R.id.new_password_reinput_input, "ab");
        click(a, R.id.change_password_button);
        assertEquals("正しいパスワードを入力してください", dialogMessage());
        // Only the first field changes here, so the two entries now differ and the mismatch
        // message is expected.
        type(a, R.id.new_password_input, "xyz789");
        click(a, R.id.change_password_button);
        assertEquals("確認用パスワードと一致しませんでした。", dialogMessage());
        type(a, R.id.new_password_reinput_input, "xyz789");
        click(a, R.id.change_password_button);
        assertTrue(idle(() -> AccountTest.at(a, R.id.password_reset_completed_fragment)));
        click(a, R.id.show_home_button);
        assertTrue(started(a, MainActivity.class));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("mode", 2)).setup().get();
        idle(() -> true);
        // An empty error text means the new password was accepted at login.
        assertEquals("", AccountTest.loginError(again, mail, "xyz789").getText().toString());
        assertTrue(idle(() -> started(again, MainActivity.class)));
    }
}
