package jp.quadatec.app.network.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * An event CMS entry; only the first "other" element is read for its period, logo and color.
 */
public class Event extends Cms<Event.CmsOther[]> {

    /**
     * Pattern of both period strings. HH is 00-23, so "18:30:00" is evening.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Gson fills this inner class. Only the first element of the array is read.
     */
    public class CmsOther extends BaseModel2 {
        @SerializedName("start_datetime")
        public String mStartDateTime;

        @SerializedName("end_datetime")
        public String mEndDateTime;

        @SerializedName("image")
        public String mImage;

        @SerializedName("color")
        public String mColor;

        /**
         * Null when the start is missing or unparsable, so callers must check before comparing.
         */
        public Calendar getStartDateTime() {
            return toCalendar(mStartDateTime);
        }

        public Calendar getEndDateTime() {
            return toCalendar(mEndDateTime);
        }

        /**
         * The "color" value ("#RRGGBB") as a color int, or null when missing or unparsable so the
         * caller's default applies.
         */
        public Integer getColor() {
            try {
                // Throws on null or on a format it does not know. The catch below turns that into
                // null.
                return Color.parseColor(mColor);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Parses in the device default zone; null on a missing or unparsable date.
     */
    private static Calendar toCalendar(String date) {
        try {
            Calendar cal = Calendar.getInstance();
            // A new formatter on each call, as SimpleDateFormat is not thread-safe. A null date
            // throws and yields null.
            cal.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date));
            return cal;
        } catch (Exception e) {
            return null;
        }
    }
}
