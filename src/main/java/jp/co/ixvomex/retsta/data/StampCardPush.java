/*
 * Gson model for the reply to a stamp push: push and finish flags plus an optional coupon and an
 * optional next card. Both optional values are stored untyped and converted on demand by their
 * getters, which return null unless the stored value is a Map.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.co.ixvomex.retsta.util.Logger2;

public class StampCardPush extends BaseModel2 {

    private static final String TAG = "StampCardPush";

    @SerializedName("is_push")
    public boolean mIsPush = true;

    @SerializedName("is_finish")
    public boolean mIsFinish = false;

    /**
     * Defaults to an empty array, so when the coupon key is absent or holds a JSON array,
     * getCoupon returns null; a JSON object arrives as a Map.
     */
    @SerializedName("coupon")
    private Object mCoupon = new Object[0];

    @SerializedName("next_stampcard")
    private Object mNextStampCard = new Object[0];


    /**
     * クーポン
     *
     * @return クーポン(Mapでない場合・変換に失敗した場合はnull)
     */
    public Coupon getCoupon() {
        // A Map is written back to JSON and parsed into Coupon, so its keys map through the
        // SerializedName annotations.
        if (mCoupon != null && mCoupon instanceof Map) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(gson.toJson(mCoupon), Coupon.class);
            } catch (Exception e) {
                // Only the message is logged and null is returned; for example, a string where
                // Result expects an object fails here.
                Logger2.logError(TAG, e.getMessage());
            }
        }
        return null;
    }

    /**
     * 次のカード
     *
     * @return 次のカード(Mapでない場合・変換に失敗した場合はnull)
     */
    public StampCard getNextStampCard() {
        // Same Map check and JSON round trip as getCoupon, into StampCard, whose no-argument
        // constructor leaves empty card data when stampcard is missing.
        if (mNextStampCard != null && mNextStampCard instanceof Map) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(gson.toJson(mNextStampCard), StampCard.class);
            } catch (Exception e) {
                Logger2.logError(TAG, e.getMessage());
            }
        }
        return null;
    }


    /**
     * クーポン
     */
    public class Coupon extends BaseModel2 {

        @SerializedName("coupon_key")
        public String mCouponKey;

        @SerializedName("id")
        public String mId;

        @SerializedName("result")
        public Result mResult;

        public class Result extends BaseModel2 {

            @SerializedName("coupon_id")
            public String mCouponId;

            @SerializedName("coupon_text")
            public String mCouponText;

            @SerializedName("coupon_img")
            public String mCouponImg;

        }
    }

}
