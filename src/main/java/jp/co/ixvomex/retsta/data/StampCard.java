/*
 * Model of a user's stamp card: its id and key plus the full card definition in StampCardData. The
 * no-argument constructor pre-fills an empty StampCardData. A second constructor takes the three
 * top-level values from a StampCardHistory and shares its data object rather than cloning it.
 * StampCardPush.getNextStampCard builds StampCards from JSON through Gson.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class StampCard extends BaseModel2 {

    @SerializedName("id")
    public String mId;

    @SerializedName("stampcard_key")
    public String mStampCardKey;

    @SerializedName("stampcard")
    public StampCardData mStampCard;


    public StampCard() {

        // Gives mStampCard a non-null default so its fields can be set without a null check; when
        // Gson uses this constructor and the JSON lacks stampcard, this empty object remains.
        mStampCard = new StampCardData();
    }

    public StampCard(StampCardHistory history) {

        // Throws NullPointerException if history is null; the data assignment below copies the
        // reference, so changes made through either object show in both.
        mId = history.mId;
        mStampCardKey = history.mStampCardKey;
        mStampCard = history.mStampCard;
    }

    /**
     * Same fields and JSON keys as StampCardHistory's nested class, but a distinct type.
     */
    public class StampCardData extends BaseModel2 {

        @SerializedName("id")
        public String mId;

        @SerializedName("stampcard_key")
        public String mStampCardKey;

        @SerializedName("stampcard_type")
        public String mStampCardType;

        @SerializedName("stampcard_name")
        public String mStampCardName;

        @SerializedName("stampcard_img")
        public String mStampCardImg;

        @SerializedName("stampcard_bg")
        public String mStampCardBg;

        @SerializedName("stampcard_text")
        public String mStampCardText;

        /**
         * Cell definitions, column count and completion rewards, parsed with the same type as the
         * master model.
         */
        @SerializedName("stampcard_cell")
        public StampCardMaster.StampCardCell mStampCardCell;

        @SerializedName("stampcard_limit_type")
        public String mStampCardLimitType;

        @SerializedName("stampcard_limit_day")
        public String mStampCardLimitDay;

        @SerializedName("stampcard_distribute_type")
        public String mStampCardDistributeType;

        @SerializedName("stampcard_distribute_limit")
        public String mStampCardDistributeLimit;

        @SerializedName("stampcard_next_id")
        public String mStampCardNextId;

        @SerializedName("stampcard_next_key")
        public String mStampCardNextKey;

        /**
         * Start and end stay as server strings; parse them before comparing dates.
         */
        @SerializedName("start_dt")
        public String mStartDt;

        @SerializedName("end_dt")
        public String mEndDt;

        @SerializedName("app_id")
        public String mAppId;

        @SerializedName("company_id")
        public String mCompanyId;

        @SerializedName("shop_id")
        public String mShopId;

        @SerializedName("created_dt")
        public String mCreatedDt;

        @SerializedName("updated_dt")
        public String mUpdatedDt;

        @SerializedName("is_active")
        public String mIsActive;

    }

}
