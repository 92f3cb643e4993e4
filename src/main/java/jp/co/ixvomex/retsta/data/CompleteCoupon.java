/*
 * Adds company, app, stamp, shop and distribution fields on top of CouponMaster.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

/** 完全なクーポン情報 */
public class CompleteCoupon extends CouponMaster {
    @SerializedName("company_id")
    public String mCompanyId;

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("stamp_id")
    public String mStampId;

    @SerializedName("shop_id")
    public String mShopId;

    /**
     * Its key coupon_geocode_latitude differs from the inherited coupon_geocode_lat. Gson rejects
     * a class hierarchy that declares one serialized name twice, so any new key here must not
     * repeat one of CouponMaster's.
     */
    @SerializedName("coupon_geocode_latitude")
    public String mCouponGeocodeLatitude;

    @SerializedName("coupon_distribute_odd")
    public Integer mCouponDistributeOdd;

    @SerializedName("coupon_distribute_code")
    public String mCouponDistributeCode;
}
