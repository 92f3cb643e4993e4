package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * One row of the program table (stv/ptable); dates are "yyyy-MM-dd HH:mm:ss".
 */
public class HomeProgram extends BaseModel2 {

    /**
     * Input pattern. TIME_FORMAT drops the date and seconds, so "… 21:30:45" gives "21:30".
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm";

    @SerializedName("id")
    public String mId;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("start_date")
    public String mStartDate;

    @SerializedName("end_date")
    public String mEndDate;

    public String getStartTime() {
        return toTime(mStartDate);
    }

    public String getEndTime() {
        return toTime(mEndDate);
    }

    /**
     * "HH:mm" of the date, or null when it is missing or unparsable.
     */
    private static String toTime(String date) {
        // Formatters are made per call. A null or malformed date throws, and the caller gets null.
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
                    .format(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date));
        } catch (Exception e) {
            return null;
        }
    }
}
