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
