/*
 * Gson model for a stamp card definition: type (card or rally), name, images, text, owning shop
 * and company keys, limit and distribution settings, validity dates and the cell layout.
 * StampCardCell holds a column count, an array of cells and completion rewards. Each Cell carries
 * its own background, coupon, location and stamps, and each Stamp may carry a pin with
 * coordinates. The completion coupon is kept as a raw value and is turned into a CompleteCoupon
 * only when getCompleteCoupon is called.
 */
package jp.co.ixvomex.retsta.data;

import android.graphics.PointF;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.co.ixvomex.retsta.util.GsonUtils;

public class StampCardMaster extends BaseModel2 {

    /**
     * String constants for mStampCardType, held in an annotation type whose fields are implicitly
     * public static final.
     */
    public @interface Type {
        String CARD = "card";
        String RALLY = "rally";
    }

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

    @SerializedName("shop_key")
    public String mShopKey;

    @SerializedName("stampcard_cell")
    public StampCardCell mStampCardCell;

    @SerializedName("stampcard_limit_type")
    public String mStampCardLimitType;

    @SerializedName("stampcard_limit_day")
    public String mStampCardLimitDay;

    /**
     * The limit is split over type, day count and unit, all kept as strings.
     */
    @SerializedName("stampcard_limit_unit")
    public String mStampCardLimitUnit;

    @SerializedName("stampcard_use_dt")
    public String mStampCardUseDate;

    @SerializedName("stampcard_distribute_type")
    public String mStampCardDistributeType;

    @SerializedName("stampcard_distribute_limit")
    public String mStampCardDistributeLimit;

    /**
     * Boxed Integer, unlike the surrounding string fields, so a missing value stays null instead
     * of becoming 0.
     */
    @SerializedName("stampcard_distribute_count")
    public Integer mStampcardDistributeCount;

    @SerializedName("stampcard_next_key")
    public String mStampCardNextKey;

    @SerializedName("start_dt")
    public String mStartDt;

    @SerializedName("end_dt")
    public String mEndDt;

    @SerializedName("company_key")
    public String mCompanyKey;

    @SerializedName("created_at")
    public String mCreatedAt;

    @SerializedName("is_active")
    public String mIsActive;


    public class StampCardCell extends BaseModel2 {

        /**
         * Column count as a string, for example "3"; parse it before use.
         */
        @SerializedName("cols")
        public String mCols;

        /**
         * Cells in JSON order; null when the key is absent.
         */
        @SerializedName("cell")
        public Cell[] mCell;

        /**
         * Declared Object so Gson accepts any JSON shape here, an object becoming a Map and an
         * array a List; being private, it is read only through getCompleteCoupon.
         */
        @SerializedName("complete_coupon")
        private Object mCompleteCoupon;

        @SerializedName("complete_coupon_id")
        public String mCompleteCouponId;

        @SerializedName("complete_coupon_img")
        public String mCompleteCouponImg;

        @SerializedName("complete_coupon_text")
        public String mCompleteCouponText;

        @SerializedName("complete_point")
        public String mCompletePoint;

        @SerializedName("complete_point_img")
        public String mCompletePointImg;

        @SerializedName("complete_point_text")
        public String mCompletePointText;


        public class Cell extends BaseModel2 {

            @SerializedName("num")
            public String mNum;

            /**
             * Boxed Integer, so null when absent rather than 0.
             */
            @SerializedName("angle")
            public Integer mAngle;

            @SerializedName("bg")
            public String mBg;

            @SerializedName("coupon_id")
            public String mCouponId;

            @SerializedName("coupon_img")
            public String mCouponImg;

            @SerializedName("coupon_key")
            public String mCouponKey;

            @SerializedName("coupon_text")
            public String mCouponText;

            @SerializedName("geocode_lat")
            public String mGeocodeLat;

            @SerializedName("geocode_lon")
            public String mGeocodeLon;

            @SerializedName("geocode_opacity")
            public String mGeocodeOpacity;

            @SerializedName("order")
            public String mOrder;

            @SerializedName("push_stamp_id")
            public String mPushStampId;

            @SerializedName("stamp_id")
            public String mStampId;

            /**
             * Stamps attached to this cell; null when absent.
             */
            @SerializedName("stamp")
            public Stamp[] mStamps;

            /**
             * Stays false when the JSON lacks is_push.
             */
            @SerializedName("is_push")
            public boolean mIsPush = false;


            public class Stamp extends BaseModel2 {

                @SerializedName("id")
                public String mId;

                @SerializedName("stamp_key")
                public String mStampKey;

                @SerializedName("stamp_name")
                public String mStampName;

                @SerializedName("shop_id")
                public String mShopId;

                @SerializedName("shop_key")
                public String mShopKey;

                @SerializedName("company_id")
                public String mCompanyId;

                @SerializedName("company_key")
                public String mCompanyKey;

                @SerializedName("app_id")
                public String mAppId;

                @SerializedName("stamp_img")
                public String mStampImg;

                @SerializedName("stamp_pin")
                public StampPin mStampPin;

                @SerializedName("is_active")
                public String mIsActive;


                public class StampPin extends BaseModel2 {

                    /**
                     * Points parsed into android.graphics.PointF, whose public x and y fields Gson
                     * fills from JSON keys x and y.
                     */
                    @SerializedName("coordinate")
                    public List<PointF> mCoordinate;

                    /**
                     * Opacity as a string, like the cell's geocode_opacity.
                     */
                    @SerializedName("opacity")
                    public String mOpacity;

                }

            }

        }

        /**
         * Converts the raw coupon value with GsonUtils.convert on each call; any exception,
         * including a failed cast to CompleteCoupon, is swallowed and null is returned, so callers
         * must check for null.
         */
        public CompleteCoupon getCompleteCoupon() {
            // Starts as null so that the failure path returns it unchanged.
            CompleteCoupon result = null;
            try {
                result = (CompleteCoupon) GsonUtils.convert(mCompleteCoupon, CompleteCoupon.class);
            } catch (Exception ignored) {
            }
            return result;
        }

    }

}
