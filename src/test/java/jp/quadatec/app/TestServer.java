package jp.quadatec.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * One stand-in server for the whole test run: Constants reads the server root once, when it is
 * first loaded, so the root is set before any app class is touched and then never changes. The
 * device's key store, which this JVM lacks, is installed with it.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /** Starts the server on first use and points the app at it; returns it. */
    public static synchronized StubServer get() {
        if (server == null) {
            AndroidKeyStoreStandIn.install();
            server = StubServer.start(0, new File("stubs/data"));
            System.setProperty(Constants.SERVER_ROOT_PROPERTY, server.apiRoot());
        }
        return server;
    }

    /**
     * Each test is a new install in a new process: the static singletons that outlive Robolectric's
     * per-test application (SDK state, the preference files and database they hold, the ciphers,
     * the tap throttle whose re-enable post went with the old looper) are dropped.
     */
    public static void freshInstall() {
        Object[][] fields = {
                {"jp.co.ixvomex.retsta.ReTSTADataManager", "sInstance", null},
                {"jp.co.ixvomex.retsta.ReTSTADataManager", "sAccessToken", null},
                {"jp.co.ixvomex.retsta.ReTSTA", "sInstance", null},
                {"jp.co.ixvomex.retsta.AppPreferences", "preferences", null},
                {"jp.co.ixvomex.retsta.AppPreferences", "cipher", null},
                {"jp.co.ixvomex.retsta.network.ApiFactory", "dataManager", null},
                {"jp.co.ixvomex.retsta.DatabaseHelper", "instance", null},
                {"jp.co.ixvomex.retsta.KeyStoreCipher", "instance", null},
                {"jp.quadatec.app.Preferences", "mSharedPreferences", null},
                {"jp.quadatec.app.Preferences", "mEncryption", null},
                {"jp.quadatec.app.util.Encryption", "mInstance", null},
                {"jp.quadatec.app.ui.mypage.profile.ProfileManager", "sInstance", null},
                {"jp.co.ixvomex.ClickEventDelegate", "sIsEnabled", true},
                {"com.google.firebase.messaging.FirebaseMessaging", "sInstance", null},
        };
        try {
            for (Object[] f : fields) {
                java.lang.reflect.Field field = Class.forName((String) f[0]).getDeclaredField((String) f[1]);
                field.setAccessible(true);
                field.set(null, f[2]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (network callbacks land there) until the condition holds, for up to 10 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
