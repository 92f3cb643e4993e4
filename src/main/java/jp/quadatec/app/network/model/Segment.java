/*
 * Decides whether a CMS targeting segment applies to a user and to the current time. The private
 * getters read labels and period strings from the first element of the CmsOther array held by the
 * Cms base, and return null when that array is null or empty or a date will not parse.
 * matchGender, matchGeneration and matchArea each compare one label with fields of a User, and the
 * ALL label matches any user, even null. isInPeriod tests the clock against the period.
 */
package jp.quadatec.app.network.model;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.util.Logger;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class Segment extends Cms<Segment.CmsOther[]> {

    /**
     * Both period strings must follow this pattern; parsing uses the default locale and time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * matchArea looks up the West, Central or East label here and checks the entries against the
     * user's region; a label with no entry matches nobody.
     */
    public static final Map<String, String[]> AREA_MAP = new HashMap<String, String[]>() {
    };

    /**
     * Only the first CmsOther entry is read; any later entries are ignored.
     */
    public String getGender() {
        if (mCmsOther == null || mCmsOther.length <= 0) {
            return null;
        }
        return mCmsOther[0].mGender;
    }

    private String getGeneration() {
        if (mCmsOther == null || mCmsOther.length <= 0) {
            return null;
        }
        return mCmsOther[0].mAge;
    }

    private String getArea() {
        if (mCmsOther == null || mCmsOther.length <= 0) {
            return null;
        }
        return mCmsOther[0].mArea;
    }

    /**
     * A null or empty array, a null string, or text that does not fit DATE_FORMAT all end in the
     * catch and give null.
     */
    private Calendar getStartDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(mCmsOther[0].mStartDate));
            return cal;
        } catch (Exception e) {
            return null;
        }
    }

    private Calendar getEndDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(mCmsOther[0].mEndDate));
            return cal;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean matchGender(User user) {
        @Gender String gender = getGender();
        if (Gender.ALL.equals(gender)) {
            return true;
        }

        if (gender == null || gender.isEmpty()) {
            return false;
        }

        if (user == null) {
            return false;
        }

        // A null user gender is read as "", so such a user matches no specific label.
        return gender.equals(Objects.toString(user.mGender, ""));
    }

    public boolean matchGeneration(User user) {
        @Generation String generation = getGeneration();
        if (Generation.ALL.equals(generation)) {
            return true;
        }

        if (user == null) {
            return false;
        }

        if (getGeneration() == null || getGeneration().isEmpty()) {
            return false;
        }

        Integer age = user.getAge();
        if (age == null) {
            return false;
        }

        try {
            // The value is a decade followed by "代" and an optional over/under suffix
            String[] split = generation.split("代");
            // split drops the trailing empty piece, so "20代" gives ["20"] and "30代以上" gives ["30",
            // "以上"]; a non-numeric prefix throws NumberFormatException, which is caught below.
            int lowerAge = Integer.parseInt(split[0]);

            if (split.length == 1) {
                // With no suffix the label covers one decade, so "20代" matches ages 20 through 29.
                return lowerAge <= age && age < lowerAge + 10;
            }

            // "30代以上" keeps only the lower bound and matches 30 and older; "40代以下" keeps only the
            // upper bound and matches ages under 50; any other suffix fails.
            switch (split[1]) {
                case Generation.OVER:
                    return lowerAge <= age;

                case Generation.UNDER:
                    return age < lowerAge + 10;

                default:
                    return false;
            }
        } catch (Exception e) {
            // Parse errors are logged and count as no match instead of propagating.
            Logger.error(getClassName(), e.getMessage(), e);
            return false;
        }
    }

    public boolean matchArea(User user) {
        @Area String area = getArea();
        if (Area.ALL.equals(area) || Area.ALL_AREA.equals(area)) {
            return true;
        }

        if (user == null) {
            return false;
        }

        if (area == null || area.isEmpty()) {
            return false;
        }

        // Direct match: the user's region must be a key of User.CityMap whose value equals the
        // area label.
        String region = user.mRegion;
        String city = User.CityMap.get(region);

        if (area.equals(city) && User.CityMap.containsKey(region)) {
            return true;
        }

        // Otherwise West, Central and East fall back to AREA_MAP; Stream.ofNullable turns a
        // missing entry into an empty stream, so the count is 0 and the result is false.
        switch (area) {
            case Area.WEST:
            case Area.CENTRAL:
            case Area.EAST:
            case Area.ALL_AREA:
                return Stream.ofNullable(AREA_MAP.get(area)).filter(value -> value != null && value.equals(region)).count() > 0;

            default:
                return false;
        }
    }

    /**
     * Both ends are exclusive: a now equal to the start or end instant gives false, as does a
     * missing or unparseable date.
     */
    public boolean isInPeriod() {
        final Calendar startDate = getStartDate();
        final Calendar endDate = getEndDate();

        if (startDate == null || endDate == null) {
            return false;
        }

        Calendar now = Calendar.getInstance();

        return startDate.before(now) && now.before(endDate);
    }

    public @interface Gender {
        String MALE = "男性";
        String FEMALE = "女性";
        String ALL = "全て";
    }

    public @interface Area {
        String WEST = "西部";
        String CENTRAL = "中部";
        String EAST = "東部";
        String ALL_AREA = "全域";
        String ALL = "全て";
    }

    public @interface Generation {
        String UNDER = "以下";
        String OVER = "以上";
        String ALL = "全て";
    }

    public class CmsOther extends BaseModel2 {
        @SerializedName("title")
        public String mTitle;

        @SerializedName("url")
        public Url mUrl;

        @SerializedName("sub")
        public String mSub;

        @SerializedName("start")
        public String mStartDate;

        @SerializedName("end")
        public String mEndDate;

        @SerializedName("gender")
        public String mGender;

        @SerializedName("age")
        public String mAge;

        @SerializedName("area")
        public String mArea;

        public class Url extends BaseModel2 {
            @SerializedName("etc")
            public String mEtc;

            @SerializedName("news24")
            public String mNews24;

            @SerializedName("youtube")
            public String mYoutube;
        }
    }
}
