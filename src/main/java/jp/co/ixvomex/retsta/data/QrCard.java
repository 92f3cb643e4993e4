/*
 * Gson models for a QR card as the server sends it: the card row, its text object, its reward
 * list, its cell grid, and a coupon type that both cells and rewards use. Gson fills each field
 * from the JSON key named in @SerializedName and leaves a field null when its key is absent;
 * payload keys with no matching field are skipped. Nearly every scalar is a String, so ids,
 * counts, flags and dates arrive as text and callers parse them. QrCardReward holds a nested
 * RewardQrCard whose own rewards and cells are slimmer types, so the nesting ends after one level.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Top-level card. The same keys reappear in RewardQrCard and in QrCardMaster, where some have
 * different field types, so a renamed key must be changed in each place.
 */
public class QrCard extends BaseModel2 {
    /**
     * "id", "qrcard_id" and "qrcard_key" map to three separate fields, and none of them is derived
     * from another.
     */
    @SerializedName("id") public String mId;
    @SerializedName("qrcard_key") public String mQrCardKey;
    @SerializedName("qrcard_id") public String mQrCardId;
    @SerializedName("app_id") public String mAppId;
    @SerializedName("company_id") public String mCompanyId;
    @SerializedName("shop_id") public String mShopId;
    @SerializedName("qrcard_name") public String mQrCardName;
    @SerializedName("company_key") public String mCompanyKey;
    @SerializedName("shop_key") public String mShopKey;
    @SerializedName("qrcard_type") public String mQrCardType;
    @SerializedName("qrcard_category") public String mQrCardCategory;
    @SerializedName("qrcard_limit_type") public String mQrCardLimitType;
    /**
     * Day and unit limits are held as strings. Gson reads a JSON number in these keys as its text,
     * so both "30" and 30 give "30".
     */
    @SerializedName("qrcard_limit_day") public String mQrCardLimitDay;
    @SerializedName("qrcard_img") public String mQrCardImg;
    @SerializedName("qrcard_use_dt") public String mQrCardUseDt;
    @SerializedName("qrcard_limit_unit") public String mQrCardLimitUnit;
    @SerializedName("qrcard_distribute_type") public String mQrCardDistributeType;
    @SerializedName("qrcard_distribute_limit") public String mQrCardDistributeLimit;
    /**
     * At card level "qrcard_text" is an object with a detail key, but rewards read the same key
     * name as a plain string. A payload that sends the wrong shape for either makes Gson fail to
     * parse.
     */
    @SerializedName("qrcard_text") public QrCardText mQrCardText;
    /**
     * Reward array. It is null when the key is absent and empty when the server sends [], so code
     * must handle both cases before iterating.
     */
    @SerializedName("qrcard_reward") public QrCardReward[] mQrCardReward;
    @SerializedName("qrcard_cell") public QrCardCell mQrCardCell;
    @SerializedName("start_dt") public String mStartDt;
    @SerializedName("end_dt") public String mEndDt;
    /**
     * is_active is a String flag, not a boolean, so it is compared as text.
     */
    @SerializedName("is_active") public String mIsActive;

    /**
     * The card's cell grid: a column count plus one flat array of cells, kept in the order the
     * server lists them.
     */
    public class QrCardCell extends BaseModel2 {
        /**
         * mCols is only the raw column value as text. Nothing in this class splits mCell into
         * rows.
         */
        @SerializedName("cols") public String mCols;
        @SerializedName("cell") public Cell[] mCell;

        /**
         * One cell. It can carry point, coupon and geocode values side by side, and which of them
         * are filled depends only on which keys the payload includes.
         */
        public class Cell extends BaseModel2 {
            @SerializedName("id") public String mId;
            @SerializedName("img") public String mImg;
            @SerializedName("coupon_id") public String mCouponId;
            @SerializedName("point_num") public String mPointNum;
            @SerializedName("coupon_text") public String mCouponText;
            @SerializedName("coupon_img") public String mCouponImg;
            @SerializedName("point_img") public String mPointImg;
            @SerializedName("code") public String mCode;
            @SerializedName("point_text") public String mPointText;
            /**
             * Opacity, longitude and latitude are strings and must be parsed to numbers before any
             * arithmetic.
             */
            @SerializedName("geocode_opacity") public String mGeocodeOpacity;
            @SerializedName("geocode_lon") public String mGeocodeLon;
            @SerializedName("geocode_lat") public String mGeocodeLat;
            @SerializedName("bg") public String mBg;
            /**
             * This type resolves to QrCard.Coupon, the same coupon type that rewards use.
             */
            @SerializedName("coupon") public Coupon mCoupon;
            /**
             * is_push exists only on these top-level cells. The reward card's cells have no such
             * field, so Gson skips that key there.
             */
            @SerializedName("is_push") public String mIsPush;
        }
    }

    /**
     * Wrapper for the card's text object. Its single field reads the "detail" key.
     */
    public class QrCardText extends BaseModel2 {
        @SerializedName("detail") public String mDetail;
    }

    /**
     * One reward entry. It can hold coupon, point, prize and follow-up card values at once, each
     * read from its own keys.
     */
    public class QrCardReward extends BaseModel2 {
        @SerializedName("prize_id") public String mPrizeId;
        @SerializedName("qrcard_id") public String mQrCardId;
        @SerializedName("coupon_id") public String mCouponId;
        @SerializedName("point_num") public String mPointNum;
        /**
         * "timing" is kept raw; nothing in this class interprets it.
         */
        @SerializedName("timing") public String mTiming;
        @SerializedName("coupon_text") public String mCouponText;
        /**
         * A plain string here, unlike the card-level "qrcard_text" object, even though the key is
         * the same.
         */
        @SerializedName("qrcard_text") public String mQrCardText;
        @SerializedName("point_text") public String mPointText;
        @SerializedName("prize_text") public String mPrizeText;
        @SerializedName("coupon_img") public String mCouponImg;
        @SerializedName("qrcard_img") public String mQrCardImg;
        @SerializedName("point_img") public String mPointImg;
        /**
         * The field named mQPrizeImg maps the "prize_img" key, so code that reads the prize image
         * must use this name.
         */
        @SerializedName("prize_img") public String mQPrizeImg;
        /**
         * Full coupon object of the same QrCard.Coupon type that cells use.
         */
        @SerializedName("coupon") public Coupon mCoupon;
        /**
         * The card granted by this reward, parsed into RewardQrCard rather than into QrCard
         * itself.
         */
        @SerializedName("qrcard") public RewardQrCard mQrCard;

        /**
         * Near copy of QrCard's fields. Its text field still uses QrCard.QrCardText, but its
         * rewards and cells use the slimmer nested types below, so parsing stops here instead of
         * recursing.
         */
        public class RewardQrCard extends BaseModel2 {
            @SerializedName("id") public String mId;
            @SerializedName("qrcard_key") public String mQrCardKey;
            @SerializedName("qrcard_id") public String mQrCardId;
            @SerializedName("app_id") public String mAppId;
            @SerializedName("company_id") public String mCompanyId;
            @SerializedName("shop_id") public String mShopId;
            @SerializedName("qrcard_name") public String mQrCardName;
            @SerializedName("company_key") public String mCompanyKey;
            @SerializedName("shop_key") public String mShopKey;
            @SerializedName("qrcard_type") public String mQrCardType;
            @SerializedName("qrcard_category") public String mQrCardCategory;
            @SerializedName("qrcard_limit_type") public String mQrCardLimitType;
            @SerializedName("qrcard_limit_day") public String mQrCardLimitDay;
            @SerializedName("qrcard_img") public String mQrCardImg;
            @SerializedName("qrcard_use_dt") public String mQrCardUseDt;
            @SerializedName("qrcard_limit_unit") public String mQrCardLimitUnit;
            @SerializedName("qrcard_distribute_type") public String mQrCardDistributeType;
            @SerializedName("qrcard_distribute_limit") public String mQrCardDistributeLimit;
            @SerializedName("qrcard_text") public QrCardText mQrCardText;
            /**
             * Rewards of the granted card use RewardQrCardReward, which has no coupon or qrcard
             * object, so no deeper card is read.
             */
            @SerializedName("qrcard_reward") public RewardQrCardReward[] mQrCardReward;
            @SerializedName("qrcard_cell") public RewardQrCardCell mQrCardCell;
            @SerializedName("start_dt") public String mStartDt;
            @SerializedName("end_dt") public String mEndDt;
            @SerializedName("is_active") public String mIsActive;

            /**
             * Cell grid of the granted card, read with the same cols and cell keys as QrCardCell.
             */
            public class RewardQrCardCell extends BaseModel2 {
                @SerializedName("cols") public String mCols;
                @SerializedName("cell") public Cell[] mCell;

                /**
                 * This cell has no bg, coupon or is_push field, so those keys in the payload are
                 * dropped at this level.
                 */
                public class Cell extends BaseModel2 {
                    @SerializedName("id") public String mId;
                    @SerializedName("img") public String mImg;
                    @SerializedName("coupon_id") public String mCouponId;
                    @SerializedName("point_num") public String mPointNum;
                    @SerializedName("coupon_text") public String mCouponText;
                    @SerializedName("coupon_img") public String mCouponImg;
                    @SerializedName("point_img") public String mPointImg;
                    @SerializedName("code") public String mCode;
                    @SerializedName("point_text") public String mPointText;
                    @SerializedName("geocode_opacity") public String mGeocodeOpacity;
                    @SerializedName("geocode_lon") public String mGeocodeLon;
                    @SerializedName("geocode_lat") public String mGeocodeLat;
                }
            }
        }

        /**
         * Reward of the granted card. It lacks prize_id, the other prize keys, and the coupon and
         * qrcard objects that QrCardReward has.
         */
        public class RewardQrCardReward extends BaseModel2 {
            @SerializedName("qrcard_id") public String mQrCardId;
            @SerializedName("coupon_id") public String mCouponId;
            @SerializedName("point_num") public String mPointNum;
            @SerializedName("timing") public String mTiming;
            @SerializedName("coupon_text") public String mCouponText;
            @SerializedName("qrcard_text") public String mQrCardText;
            @SerializedName("point_text") public String mPointText;
            @SerializedName("coupon_img") public String mCouponImg;
            @SerializedName("qrcard_img") public String mQrCardImg;
            @SerializedName("point_img") public String mPointImg;
        }
    }

    /**
     * Coupon shared by QrCard.Cell and QrCardReward. It is a different type from QrCardMaster's
     * nested coupon, even though that type has the same keys.
     */
    public class Coupon extends BaseModel2 {

        @SerializedName("id") public String mId;
        @SerializedName("coupon_key") public String mCouponKey;
        @SerializedName("app_id") public String mAppId;
        @SerializedName("company_id") public String mCompanyId;
        @SerializedName("shop_id") public String mShopId;
        @SerializedName("company_key") public String mCompanyKey;
        @SerializedName("shop_key") public String mShopKey;
        @SerializedName("coupon_category") public String mCouponCategory;
        @SerializedName("stamp_id") public String mStampId;
        @SerializedName("coupon_type") public String mCouponType;
        @SerializedName("coupon_name") public String mCouponName;
        @SerializedName("coupon_limit_type") public String mCouponLimitType;
        @SerializedName("coupon_limit_day") public String mCouponLimitDay;
        @SerializedName("coupon_use_type") public String mCouponUseType;
        @SerializedName("coupon_use_code") public String mCouponUseCode;
        @SerializedName("coupon_use_dt") public String mCouponUseDt;
        @SerializedName("coupon_use_limit") public String mCouponUseLimit;
        @SerializedName("coupon_order") public String mCouponOrder;
        @SerializedName("coupon_use_count") public String mCouponUseCount;
        @SerializedName("coupon_distribute_code") public String mCouponDistributeCode;
        @SerializedName("coupon_distribute_type") public String mCouponDistributeType;
        @SerializedName("coupon_distribute_limit") public String mCouponDistributeLimit;
        @SerializedName("coupon_img") public String mCouponImg;
        @SerializedName("coupon_result_img") public String mCouponResultImg;
        /**
         * Three geocode keys map to three fields. "coupon_geocode_latitude" and
         * "coupon_geocode_lat" are read separately, and neither is filled from the other.
         */
        @SerializedName("coupon_geocode_latitude") public String mCouponGeocodeLatitude;
        @SerializedName("coupon_geocode_lon") public String mCouponGeocodeLon;
        @SerializedName("coupon_geocode_lat") public String mCouponGeocodeLat;
        @SerializedName("coupon_new") public String mCouponNew;
        @SerializedName("is_pickup") public String mIsPickup;
        /**
         * Text object with detail, terms and its own end_dt, read separately from the coupon's
         * end_dt below.
         */
        @SerializedName("coupon_text") public CouponText mCouponText;
        @SerializedName("start_dt") public String mStartDt;
        @SerializedName("end_dt") public String mEndDt;
        @SerializedName("is_active") public String mIsActive;

        public class CouponText extends BaseModel2 {

            @SerializedName("detail") public String mDetail;
            @SerializedName("terms") public String mTerms;
            @SerializedName("end_dt") public String mEndDt;
        }
    }
}
