/*
 * Covers app start through SplashActivity. runSplash builds the splash screen, waits for it to
 * finish and returns the intent it started. The tests use that intent to see where each start
 * leads. A first run goes to the language choice, and picking Japanese leads to LoginActivity.
 * Later starts lead to the language choice again until home has been shown, then to MainActivity
 * with the start extra passed on. The second test deletes the stored account on the server and
 * checks the splash prompt: cancel keeps the splash, its reload button and the old key, and the
 * positive button moves on with a new key.
 */
package jp.quadatec.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import jp.co.ixvomex.retsta.ReTSTA;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiFactory;
import jp.co.ixvomex.retsta.network.ApiResponse;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.language.BasicLanguageActivity;
import jp.quadatec.app.ui.top.AccountTest;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.Encryption;

/** Cold start (and a start whose stored account is gone) and the first-run language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Each test is a fresh install, but the SDK keeps its store and signed-in user in statics that
     * outlive the test's application (so does the app's Preferences); they are dropped here.
     */
    @Before
    @After
    public void fresh() {
        freshInstall();
    }

    /**
     * Public and static so other classes, such as LeaveTest, reset state the same way.
     */
    public static void freshInstall() {
        TestServer.freshInstall();
    }

    public static Intent runSplash(Intent in) {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, in).setup().get();
        // If the splash never finishes within the wait, the message names this step; otherwise the
        // started intent is returned, which is null when nothing was started.
        assertTrue("splash did not finish", TestServer.idleUntil(a::isFinishing));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstRunChoosesLanguageThenLoginMenu_laterStartOpensHome() {
        Intent next = runSplash(new Intent());
        assertEquals(BasicLanguageActivity.class.getName(), next.getComponent().getClassName());

        BasicLanguageActivity lang = Robolectric.buildActivity(BasicLanguageActivity.class, next).setup().get();
        // The label is checked before the tap, so the test covers the button's text as well as its
        // action.
        assertEquals("日本語", ((TextView) lang.findViewById(R.id.japanese)).getText().toString());
        lang.findViewById(R.id.japanese).performClick();
        assertTrue(lang.isFinishing());
        next = shadowOf(lang).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Left at the login screens, the first start is unfinished: the next one asks again.
        next = runSplash(new Intent());
        assertEquals(BasicLanguageActivity.class.getName(), next.getComponent().getClassName());
        // Once home has been shown, a later start opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isLaunching", true)).setup().get();
        // The stored flag is set once MainActivity has been created, which is the state in which
        // the following splash goes on to home.
        assertTrue(new Preferences(main).loadIsLogIn());
        next = runSplash(new Intent().putExtra("start", "coupon"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The start extra given to the splash must reach MainActivity unchanged.
        assertEquals("coupon", next.getStringExtra("start"));
    }

    @Test
    public void startWithAnAccountTheServerNoLongerHas_cancelEndsTheStart_logoutGoesToANewDeviceUser() {
        // One splash run first, so the data manager has a user whose key is recorded below.
        runSplash(new Intent());
        Application app = RuntimeEnvironment.getApplication();
        new Preferences(app).saveIsLogIn(true);
        ReTSTADataManager dm = ReTSTADataManager.getInstance(app);
        String oldKey = dm.getUserKey();
        AtomicBoolean removed = new AtomicBoolean();
        // The account is deleted on the server, so the key the device still holds no longer
        // matches an account there.
        dm.removeUser(app, new ReTSTADataManager.ApiResult<Void>() {
            @Override public void onSuccess(Void v) { removed.set(true); }
            @Override public void onError(ApiResponse response) { }
        });
        assertTrue(AccountTest.idle(removed::get));

        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // String.valueOf turns a missing dialog message into "null", so polling calls startsWith
        // without throwing before the dialog appears.
        assertTrue(AccountTest.idle(() -> String.valueOf(AccountTest.dialogMessage()).startsWith("保持しているアカウント情報が取得できませんでした")));
        // Cancel ends the start as a failure: the loader answers, the reload button shows, the key stays.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // No running loader means the start has ended; cancel must leave the activity open and
        // keep the old key.
        assertTrue(AccountTest.idle(() -> !LoaderManager.getInstance(a).hasRunningLoaders()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.reload_button).getVisibility());
        assertFalse(a.isFinishing());
        assertEquals(oldKey, dm.getUserKey());

        a.findViewById(R.id.reload_button).performClick();
        assertTrue(AccountTest.idle(() -> String.valueOf(AccountTest.dialogMessage()).startsWith("保持しているアカウント情報が取得できませんでした")));
        // button1 is the dialog's positive button; pressing it finishes the splash toward the
        // language choice, and the data manager ends up with a key different from the old one.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(AccountTest.idle(a::isFinishing));
        assertEquals(BasicLanguageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(oldKey, dm.getUserKey());
    }
}
