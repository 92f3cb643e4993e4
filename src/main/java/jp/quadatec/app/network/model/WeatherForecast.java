/*
 * Describes one weather forecast record from the CMS, together with a lookup table for weather
 * codes. Gson fills a single CmsOther object holding the location, an alert, the current weather,
 * a list of Mrf entries and a creation time. Every value inside stays a raw string for callers to
 * parse. WeatherTipsMap is a static table built once when the class loads; it turns a three-digit
 * code string into a Japanese label and returns null for any code it does not list.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Unlike Segment, the extra payload here is one CmsOther object rather than an array.
 */
public class WeatherForecast extends Cms<WeatherForecast.CmsOther> {

    /**
     * Gson target for the forecast payload; each field is read from the key in its annotation,
     * nested objects map to the inner classes, and a missing key leaves the field null.
     */
    public class CmsOther extends BaseModel2 {

        /**
         * Only the place name is read from the location object.
         */
        @SerializedName("location")
        public Location mLocation;

        /**
         * Alert block: a datetime string plus a list of message lines.
         */
        @SerializedName("alert")
        public Alert mAlert;

        @SerializedName("weather")
        public Weather mWeather;

        /**
         * Kept in the JSON array's order; it is null rather than an empty list when the key is
         * absent, so check it before iterating.
         */
        @SerializedName("mrf")
        public List<Mrf> mMrf = null;

        /**
         * Creation time exactly as sent; no date format is applied to it here.
         */
        @SerializedName("created_date")
        public String mCreatedDate;


        public class Attr extends BaseModel2 {
            @SerializedName("time")
            public String mTime;

            @SerializedName("remark")
            public String mRemark;
        }

        public class Comment extends BaseModel2 {
            @SerializedName("text")
            public String mText;
        }

        public class Astro extends BaseModel2 {
            @SerializedName("sunrise")
            public String mSunrise;

            @SerializedName("sunset")
            public String mSunset;
        }

        public class Srf extends BaseModel2 {
            @SerializedName("TIME")
            public String mTime;

            @SerializedName("WX")
            public String mWx;

            @SerializedName("PREC")
            public String mPrec;

            @SerializedName("RHUM")
            public String mRhum;

            @SerializedName("AIRTMP")
            public String mAirTmp;

            @SerializedName("WINDDIR")
            public String mWindDir;

            @SerializedName("WINDSPD")
            public String mWindSpd;
        }

        public class Location extends BaseModel2 {
            @SerializedName("name")
            public String mName;
        }

        /**
         * Current-weather values, all kept as strings; Gson matches keys case-sensitively, so this
         * class reads upper-case TIME but lower-case wx, maxt and mint.
         */
        public class Weather extends BaseModel2 {
            @SerializedName("TIME")
            public String mTIME;

            @SerializedName("maxdiff")
            public String mMaxdiff;

            @SerializedName("mindiff")
            public String mMindiff;

            @SerializedName("wx")
            public String mWx;

            @SerializedName("maxt")
            public String mMaxt;

            @SerializedName("mint")
            public String mMint;
        }

        public class Alert extends BaseModel2 {
            @SerializedName("datetime")
            public String mDatetime;

            /**
             * Null when the key is absent; otherwise one string per JSON array element, in order.
             */
            @SerializedName("message")
            public List<String> mMessageList;
        }

        /**
         * One element of the mMrf list; every key here is upper-case, so a lower-case key in the
         * JSON would leave its field null.
         */
        public class Mrf extends BaseModel2 {
            @SerializedName("MINT")
            public String mMINT;

            @SerializedName("POP")
            public String mPOP;

            @SerializedName("WX")
            public String mWX;

            @SerializedName("TIME")
            public String mTIME;

            @SerializedName("MAXT")
            public String mMAXT;
        }

        public class MrfAttr extends BaseModel2 {
            @SerializedName("remark")
            public String mRemark;

            @SerializedName("time")
            public String mTime;
        }

    }

    /**
     * The instance initializer of this anonymous subclass fills the code-to-label table when the
     * class is initialized. Keys are strings, so a lookup must use the exact three-character text:
     * get("302") returns "雨時々曇", while get("109") or an Integer key returns null because nothing
     * is stored under it.
     */
    public static final Map<String, String> WeatherTipsMap = new HashMap<String, String>() {
        {
            // Several codes share one label; "100", "123", "124", "130", "131", "500" and "600"
            // all give "晴れ", so the table cannot be inverted to recover a single code.
            put("100", "晴れ");
            put("101", "晴時々曇");
            put("102", "晴一時雨");
            put("103", "晴時々雨");
            put("104", "晴一時雪");
            put("105", "晴時々雪");
            put("106", "晴一時雨");
            put("107", "晴時々雨");
            put("108", "晴一時雨");
            put("110", "晴後曇");
            put("111", "晴後曇");
            put("112", "晴後雨");
            put("113", "晴後雨");
            put("114", "晴後雨");
            put("115", "晴後雪");
            put("116", "晴後雪");
            put("117", "晴後雪");
            put("118", "晴後雨");
            put("119", "晴後雨");
            put("120", "晴一時雨");
            put("121", "晴一時雨");
            put("122", "晴後雨");
            put("123", "晴れ");
            put("124", "晴れ");
            put("125", "晴後雷雨");
            put("126", "晴後雨");
            put("127", "晴後雨");
            put("128", "晴後雨");
            put("129", "晴後雨");
            put("130", "晴れ");
            put("131", "晴れ");
            put("132", "晴時々曇");
            put("140", "晴時々雨");
            put("160", "晴一時雪");
            put("170", "晴時々雪");
            put("181", "晴後雪");
            put("200", "曇");
            put("201", "曇時々晴");
            put("202", "曇一時雨");
            put("203", "曇時々雨");
            put("204", "曇一時雪");
            put("205", "曇時々雪");
            put("206", "曇一時雨");
            put("207", "曇時々雨");
            put("208", "曇一時雨");
            put("209", "曇");
            put("210", "曇後晴");
            put("211", "曇後晴");
            put("212", "曇後雨");
            put("213", "曇後雨");
            put("214", "曇後雨");
            put("215", "曇後雪");
            put("216", "曇後雪");
            put("217", "曇後雪");
            put("218", "曇後雨");
            put("219", "曇後雷雨");
            put("220", "曇一時雨");
            put("221", "曇一時雨");
            put("222", "曇後雨");
            put("223", "曇時々晴");
            put("224", "曇後雨");
            put("225", "曇後雨");
            put("226", "曇後雨");
            put("227", "曇後雨");
            put("228", "曇後雪");
            put("229", "曇後雪");
            put("230", "曇後雪");
            put("231", "曇");
            put("240", "曇時々雨");
            put("250", "曇時々雪");
            put("260", "曇一時雪");
            put("270", "曇時々雪");
            put("281", "曇後雪");
            put("300", "雨");
            put("301", "雨時々晴");
            put("302", "雨時々曇");
            put("303", "雨時々雪");
            put("304", "雨");
            put("306", "大雨");
            put("308", "大雨");
            put("309", "雨一時雪");
            put("311", "雨後晴");
            put("313", "雨後曇");
            put("314", "雨後雪");
            put("315", "雨後雪");
            put("316", "雨後晴");
            put("317", "雨後曇");
            put("320", "雨後晴");
            put("321", "雨後曇");
            put("322", "雨一時雪");
            put("323", "雨後晴");
            put("324", "雨後晴");
            put("325", "雨後晴");
            put("326", "雨後雪");
            put("327", "雨後雪");
            put("328", "雨");
            put("329", "雨");
            put("340", "雪");
            put("350", "雷雨");
            put("361", "雪後晴");
            put("371", "雪後曇");
            put("400", "雪");
            put("401", "雪時々晴");
            put("402", "雪時々曇");
            put("403", "雪時々雨");
            put("405", "大雪");
            put("406", "大雪");
            put("407", "大雪");
            put("409", "雪一時雨");
            put("411", "雪後晴");
            put("413", "雪後曇");
            put("414", "雪後雨");
            put("420", "雪後晴");
            put("421", "雪後曇");
            put("422", "雪後雨");
            put("423", "雪後雨");
            put("424", "雪後雨");
            put("425", "雪");
            put("426", "雪");
            put("427", "雪");
            put("430", "みぞれ");
            put("450", "雪");
            put("500", "晴れ");
            put("550", "猛暑");
            put("552", "猛暑時々曇");
            put("553", "猛暑時々雨");
            put("558", "猛暑時々暴風雨");
            put("562", "猛暑後曇");
            put("563", "猛暑後雨");
            put("568", "猛暑後暴風雨");
            put("572", "曇時々猛暑");
            put("573", "雨時々猛暑");
            put("582", "曇後猛暑");
            put("583", "雨後猛暑");
            put("600", "晴れ");
            put("800", "雷");
            put("850", "暴風雨");
            put("851", "暴風雨時々晴");
            put("852", "暴風雨時々曇");
            put("853", "暴風雨");
            put("854", "暴風雨時々雪");
            put("855", "暴風雨時々猛暑");
            put("859", "暴風雨一時暴風雪");
            put("861", "暴風雨後晴");
            put("862", "暴風雨後曇");
            put("863", "暴風雨後雨");
            put("864", "暴風雨後雪");
            put("865", "暴風雨後猛暑");
            put("869", "暴風雨後暴風雪");
            put("871", "晴時々暴風雨");
            put("872", "曇時々暴風雨");
            put("873", "暴風雨");
            put("874", "雪時々暴風雨");
            put("881", "晴後暴風雨");
            put("882", "曇後暴風雨");
            put("883", "雨後暴風雨");
            put("884", "雪後暴風雨");
            put("950", "暴風雪");
            put("951", "暴風雪時々晴");
            put("952", "暴風雪時々曇");
            put("953", "暴風雪一時雨");
            put("954", "暴風雪");
            put("958", "暴風雪一時暴風雨");
            put("961", "暴風雪後晴");
            put("962", "暴風雪後曇");
            put("963", "暴風雪後雨");
            put("964", "暴風雪後雪");
            put("968", "暴風雪後暴風雨");
            put("971", "晴一時暴風雪");
            put("972", "曇一時暴風雪");
            put("973", "雨一時暴風雪");
            put("974", "暴風雪");
            put("981", "晴後暴風雪");
            put("982", "曇後暴風雪");
            put("983", "雨後暴風雪");
            put("984", "雪後暴風雪");
            // "999" is the highest key; any code above it, or between two listed keys, gives null.
            put("999", "欠測");
        }
    };
}
