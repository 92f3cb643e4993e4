/*
 * Only the error overload that takes a Throwable writes anything; it sends the message to the
 * Android error log with the throwable's stack trace, and a null message becomes an empty string.
 * The other methods have empty bodies. All are synchronized on the class.
 */
package jp.quadatec.app.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class Logger {

    public static synchronized void verbose(@NonNull String tag, @NonNull String msg) {
    }

    public static synchronized void debug(@NonNull String tag, @NonNull String msg) {
    }

    public static synchronized void info(@NonNull String tag, @NonNull String msg) {
    }

    public static synchronized void warn(@NonNull String tag, @NonNull String msg) {
    }

    public static synchronized void error(@NonNull String tag, @NonNull String msg) {
    }

    public static synchronized void error(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        Log.e(tag, Objects.toString(msg, ""), throwable);
    }

}
