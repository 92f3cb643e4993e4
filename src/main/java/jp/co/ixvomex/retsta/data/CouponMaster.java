/*
 * Gson model for a coupon definition, read from one flat JSON object with two nested ones:
 * coupon_text goes into CouponText and stamp into StampCardMaster. Distribution counts use Integer
 * while the use limit uses int, so an absent coupon_distribute_count reads as null but an absent
 * coupon_use_limit reads as 0. HandType and Type are annotation types holding string constants,
 * and CompleteCoupon extends this class with further keys.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** クーポン情報 */
public class CouponMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("coupon_key")
    public String mCouponKey;

    @SerializedName("company_key")
    public String mCompanyKey;

    @SerializedName("shop_key")
    public String mShopKey;

    @SerializedName("coupon_new")
    public String mCouponNew;

    @SerializedName("coupon_order")
    public String mCouponOrder;

    @SerializedName("coupon_type")
    public String mCouponType;

    @SerializedName("coupon_category")
    public String mCouponCategory;

    @SerializedName("coupon_name")
    public String mCouponName;

    @SerializedName("coupon_text")
    public CouponText mCouponText;

    @SerializedName("coupon_img")
    public String mCouponImg;

    @SerializedName("coupon_result_img")
    public String mCouponResultImg;

    @SerializedName("coupon_geocode_lat")
    public String mCouponGeocodeLat;

    @SerializedName("coupon_geocode_lon")
    public String mCouponGeocodeLon;

    @SerializedName("coupon_hand_type")
    public String mCouponHandType;

    @SerializedName("coupon_hand_limit")
    public String mCouponHandLimit;

    @SerializedName("stamp")
    public StampCardMaster mStamp;

    @SerializedName("coupon_distribute_type")
    public String mCouponDistributeType;

    @SerializedName("coupon_distribute_count")
    public Integer mCouponDistributeCount;

    @SerializedName("coupon_distribute_limit")
    public Integer mCouponDistributeLimit;

    @SerializedName("coupon_use_type")
    public String mCouponUseType;

    /**
     * Unlike mCouponUseLimit, this count is a string, so compare the two only after parsing it,
     * turning "3" into 3.
     */
    @SerializedName("coupon_use_count")
    public String mCouponUseCount;

    /**
     * This is a primitive int, so a JSON null and a missing key both leave 0, and 0 cannot be told
     * apart from a value that was never sent.
     */
    @SerializedName("coupon_use_limit")
    public int mCouponUseLimit;

    @SerializedName("coupon_limit_type")
    public String mCouponLimitType;

    @SerializedName("coupon_limit_day")
    public String mCouponLimitDay;

    @SerializedName("coupon_use_code")
    public String mCouponUseCode;

    @SerializedName("coupon_use_dt")
    public String mCouponUseDate;

    @SerializedName("start_dt")
    public String mStartDt;

    @SerializedName("end_dt")
    public String mEndDt;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("is_pickup")
    public String mIsPickup;

    public class CouponText extends BaseModel2 {
        @SerializedName("detail")
        public String mDetail;

        @SerializedName("terms")
        public String mTerms;

        /**
         * CouponText carries its own end_dt, separate from the outer mEndDt, and both are raw
         * strings.
         */
        @SerializedName("end_dt")
        public String mEndDt;
    }

    /**
     * Members are implicitly public static final strings.
     */
    public @interface HandType {
        String FREE = "free";
        String STAMP_CARD = "stampcard";
    }

    public @interface Type {
        String COUPON = "coupon";
        String NUMBERED = "numbered";
    }
}
