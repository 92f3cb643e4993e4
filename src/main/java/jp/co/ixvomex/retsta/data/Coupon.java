/*
 * Gson model for a coupon record: its key, use counts, dates, an active flag and a nested stamp
 * card.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** クーポン情報 */
public class Coupon extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("coupon_key")
    public String mCouponKey;

    /**
     * The total count arrives as a string, while coupon_use_count is an Integer that is null when
     * absent rather than 0.
     */
    @SerializedName("coupon_total_use_count")
    public String mCouponTotalUseCount;

    @SerializedName("coupon_use_count")
    public Integer mCouponUseCount;

    @SerializedName("limit_dt")
    public String mLimitDt;

    @SerializedName("created_dt")
    public String mCreatedDt;

    @SerializedName("updated_dt")
    public String mUpdatedDt;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("stamp")
    public StampCard.StampCardData mStamp;
}
