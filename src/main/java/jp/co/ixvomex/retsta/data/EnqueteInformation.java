/*
 * Gson model for a survey. Question texts sit in the nested enquete_detail object, and the result
 * display type is read into the ResultType enum. Every date key is routed through
 * CalendarTypeAdapter into a Calendar. The remaining keys, such as the vote and reward types,
 * keyword and carrot values, stay raw strings. EnqueteData is a separate shape with id, type,
 * name, image, color, value, count and result keys.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.co.ixvomex.retsta.util.CalendarTypeAdapter;

/** アンケート */
public class EnqueteInformation extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("program_id")
    public String mProgramId;

    @SerializedName("enquete_title")
    public String mEnqueteTitle;

    /**
     * Null when enquete_detail is absent.
     */
    @SerializedName("enquete_detail")
    public EnqueteDetailData mEnqueteDetail;

    @SerializedName("enquete_result_type")
    public ResultType mEnqueteResultType;

    @SerializedName("start_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mStartDate;

    @SerializedName("end_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mEndDate;

    @SerializedName("updated_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mUpdatedDate;

    @SerializedName("created_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mCreatedDate;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("enquete_vote_type")
    public String mEnqueteVoteType;

    @SerializedName("vote_show_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mVoteShowDate;

    @SerializedName("vote_end_dt")
    @JsonAdapter(CalendarTypeAdapter.class)
    public Calendar mVoteEndDate;

    @SerializedName("enquete_vote_reward_type")
    public String mEnqueteVoteRewardType;

    @SerializedName("enquete_keyword")
    public String mEnqueteKeyword;

    @SerializedName("enquete_carrot_type")
    public String mEnqueteCarrotType;

    @SerializedName("enquete_carrot_value")
    public String mEnqueteCarrotValue;

    public class EnqueteDetailData extends BaseModel2 {
        @SerializedName("result_title")
        public String mResultTitle;

        @SerializedName("question")
        public String mQuestion;

        @SerializedName("present")
        public String mPresent;

        @SerializedName("thankyou")
        public String mThankyou;
    }

    public class EnqueteData extends BaseModel2 {
        @SerializedName("id")
        public String mId;

        @SerializedName("type")
        public String mtype;

        @SerializedName("name")
        public String mName;

        @SerializedName("image")
        public String mImage;

        @SerializedName("color")
        public String mColor;

        @SerializedName("value")
        public String mValue;

        /**
         * This is a primitive int, so a missing or null count reads as 0.
         */
        @SerializedName("count")
        public int mCount;

        @SerializedName("result")
        public String mResult;
    }

    public enum ResultType {
        @SerializedName("bar")
        BAR,

        @SerializedName("circle")
        CIRCLE
    }
}
