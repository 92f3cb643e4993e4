package jp.quadatec.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time strings; the server writes them in Japan time.
 */
public final class DateTimeUtil {

    private static final String TAG = "DateTimeUtil";

    /**
     * TimeZone.getTimeZone falls back to GMT for an unknown ID, so a mistyped ID gives wrong times
     * rather than an error.
     */
    public enum TIME_ZONE {
        TOKYO("Asia/Tokyo");

        private final String mId;

        TIME_ZONE(String id) {
            mId = id;
        }

        public TimeZone getTimeZone() {
            return TimeZone.getTimeZone(mId);
        }
    }

    /**
     * @return the current date and time in Japan time, as the server's dates are written (and as
     * callers read it back), in the given pattern
     */
    public static String getCurrentDate(String pattern) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.JAPAN);
        format.setTimeZone(TIME_ZONE.TOKYO.getTimeZone());
        return format.format(new Date());
    }

    /**
     * @return the date string read with the pattern in the time zone, or null when it is null or
     * does not match the pattern (e.g. "")
     */
    public static Calendar convertDateStringToCalendar(String date, String pattern, TIME_ZONE timeZone, Locale locale) {
        // Every exception is caught, so a null timeZone also yields null. Parsing is lenient: with
        // "yyyy/MM/dd", "2020/13/01" reads as 2021/01/01.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            format.setTimeZone(timeZone.getTimeZone());
            // The Calendar uses the same zone, so fields such as HOUR_OF_DAY read in that zone.
            Calendar calendar = Calendar.getInstance(timeZone.getTimeZone(), locale);
            calendar.setTime(format.parse(date));
            return calendar;
        } catch (Exception e) {
            Logger.debug(TAG, String.valueOf(e));
            return null;
        }
    }
}
