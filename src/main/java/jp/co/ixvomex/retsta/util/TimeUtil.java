package jp.co.ixvomex.retsta.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日時関連のユーティリティ
 */
public final class TimeUtil {

    /**
     * The same pattern CalendarTypeAdapter reads and writes the API's date times with.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return the current date and time, as the API writes them (e.g. "stamped_at")
     */
    public static String now() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the device's
        // default time zone applies, with 24-hour HH.
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.JAPAN).format(new Date());
    }
}
