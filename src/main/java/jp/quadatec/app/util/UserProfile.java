/*
 * Turns a birthday string into an age bracket label by comparing it with today's date as whole
 * numbers.
 */
package jp.quadatec.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UserProfile {

    public static String calculateAge(String arg) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String currentDate = simpleDateformat.format(Calendar.getInstance().getTime());
        // Slashes and dots are stripped, so a slashed or dotted year-month-day birthday turns into
        // the same yyyyMMdd digits as the current date.
        String birthday = arg.replaceAll("/", "").replaceAll("\\.", "");

        try {
            // Subtracting two yyyyMMdd numbers leaves the years in the digits above the last four.
            // A birthday not yet reached this year borrows one year from them. For example, 34
            // years apart with today's MMdd at 0301 and the birthday's at 0401 gives 340000 - 100
            // = 339900, and dividing by 10000 yields 33 completed years.
            long diff = Long.parseLong(currentDate) - Long.parseLong(birthday);
            diff /= 10000;

            // Below 10 gives "under", each decade from 10 to 60 gives its lower bound, and 70 or
            // more gives "over". A future birthday gives a negative value, which lands in "under".
            if (diff < 10) {
                return "under";
            } else if (diff < 20) {
                return "10";
            } else if (diff < 30) {
                return "20";
            } else if (diff < 40) {
                return "30";
            } else if (diff < 50) {
                return "40";
            } else if (diff < 60) {
                return "50";
            } else if (diff < 70) {
                return "60";
            } else {
                return "over";
            }
        } catch (Exception ignore) {
            // A birthday that is still not a number after stripping returns null rather than a
            // bracket.
            return null;
        }
    }
}
