/*
 * Gson model for one coupon use log entry. The stamp it belongs to is nested as Stamp, and that
 * stamp's pin is nested as StampPin. LogType is an annotation type holding the string constant
 * "use".
 */
package jp.co.ixvomex.retsta.data;

import android.graphics.PointF;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** クーポン使用履歴情報 */
public class CouponHistory extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("coupon_key")
    public String mCouponKey;

    @SerializedName("coupon_use_count")
    public String mCouponUseCount;

    @SerializedName("log_type")
    public String mLogType;

    @SerializedName("log_id")
    public String mLogId;

    @SerializedName("limit_dt")
    public String mLimitDt;

    @SerializedName("is_active")
    public String mIsActive;

    /**
     * Declares its own Stamp model here rather than reusing the StampCard types.
     */
    @SerializedName("stamp")
    public Stamp mStamp;

    public class Stamp extends BaseModel2 {
        @SerializedName("id")
        public String mId;

        @SerializedName("company_id")
        public String mCompanyId;

        @SerializedName("app_id")
        public String mAppId;

        @SerializedName("shop_id")
        public String mShopId;

        @SerializedName("stamp_key")
        public String mStampKey;

        @SerializedName("stamp_name")
        public String mStampName;

        @SerializedName("stamp_img")
        public String mStampImg;

        @SerializedName("is_active")
        public String mIsActive;

        @SerializedName("stamp_pin")
        public StampPin mStampPin;

        public class StampPin extends BaseModel2 {
            /**
             * Opacity stays a string and must be parsed before any numeric use.
             */
            @SerializedName("opacity")
            public String mOpacity;

            /**
             * Gson builds each element reflectively from a JSON object whose x and y keys match
             * PointF's public float fields, and it ignores other keys.
             */
            @SerializedName("coordinate")
            public PointF[] mCoordinate;
        }
    }

    public @interface LogType {
        String USE = "use";
    }
}
