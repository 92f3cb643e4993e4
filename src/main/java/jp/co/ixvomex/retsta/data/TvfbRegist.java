/*
 * Gson model for a member registration form: account and password, names with readings, nickname,
 * mail address, gender, birthday, postal code, address, phone, region, job and alert regions. Its
 * static nested classes describe separate gift payloads: a coupon, a point grant with current
 * totals, and a stamp card, each with title, detail and image strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class TvfbRegist extends BaseModel2 {

    @SerializedName("account")
    public String mAccount;

    @SerializedName("password")
    public String mPassword;

    @SerializedName("lastName")
    public String mLastName;

    @SerializedName("firstName")
    public String mFirstName;

    @SerializedName("lastNameRuby")
    public String mLastNameRuby;

    @SerializedName("firstNameRuby")
    public String mFirstNameRuby;

    @SerializedName("nickname")
    public String mNickName;

    /**
     * Private with no accessor in this class, so only Gson, which reaches private fields by
     * reflection, sets or reads it; the same holds for mRegion and mAlertRegions.
     */
    @SerializedName("mailAddress")
    private String mMailAddress;

    @SerializedName("gender")
    public String mGender;

    @SerializedName("birthday")
    public String mBirthday;

    /**
     * Array, so the JSON value must be an array of strings even when it holds one code.
     */
    @SerializedName("postalCode")
    public String[] mPostalCode;

    @SerializedName("prefecture")
    public String mPrefecture;

    @SerializedName("city")
    public String mCity;

    @SerializedName("address")
    public String mAddress;

    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("region")
    private String mRegion;

    @SerializedName("job")
    public String mJob;

    @SerializedName("alertRegions")
    private String[] mAlertRegions;


    /**
     * Static nested, unlike the inner classes in the other models, so instances can be made with
     * new without a TvfbRegist.
     */
    public static class Coupon {

        @SerializedName("id")
        public String mId;

        @SerializedName("gift_title")
        public String mGiftTitle;

        @SerializedName("gift_detail")
        public String mGiftDetail;

        @SerializedName("gift_img")
        public String mGiftImg;

        @SerializedName("coupon_key")
        public String mCouponKey;

    }

    public static class Point {

        @SerializedName("gift_title")
        public String mGiftTitle;

        @SerializedName("gift_detail")
        public String mGiftDetail;

        @SerializedName("gift_img")
        public String mGiftImg;

        @SerializedName("point_memo")
        public String mPointMemo;

        /**
         * Count stays a string; parse it before arithmetic.
         */
        @SerializedName("point_count")
        public String mPointCount;

        @SerializedName("point_type")
        public String mPointType;

        @SerializedName("now")
        public Now mNow;

    }

    /**
     * Current point balance split into total, free and charge parts, all strings.
     */
    public static class Now {

        @SerializedName("total")
        public String mTotal;

        @SerializedName("free")
        public String mFree;

        @SerializedName("charge")
        public String mCharge;

    }

    /**
     * Inside TvfbRegist the simple name StampCard means this class, not the top-level StampCard
     * model in the same package.
     */
    public static class StampCard {

        @SerializedName("id")
        public String mId;

        @SerializedName("stampcard_key")
        public String mStampcardKey;

        @SerializedName("gift_title")
        public String mGiftTitle;

        @SerializedName("gift_detail")
        public String mGiftDetail;

        @SerializedName("gift_img")
        public String mGiftImg;

    }

}
