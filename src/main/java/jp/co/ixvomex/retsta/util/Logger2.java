/*
 * Static, synchronized logging entry points that take a tag and a message, plus a Throwable for
 * exceptions; each body is empty, so calls return without output.
 */
package jp.co.ixvomex.retsta.util;

/**
 * ロガー
 */
@SuppressWarnings("WeakerAccess")
public final class Logger2 {

    public static synchronized void log(String tag, String message) {
    }

    public static synchronized void logException(String tag, String message, Throwable t) {
    }

    public static synchronized void logError(String tag, String message) {
    }
}
