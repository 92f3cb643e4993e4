/*
 * Gson model of a payload with a boolean clear flag, one cell object, and four arrays of coupons,
 * cards, points and prizes. Each array element holds only an id or amount plus an image and a
 * text. The nested QrCard type shadows jp.co.ixvomex.retsta.data.QrCard inside this class, so
 * mQrCard holds the three-field QrCardPush.QrCard, not the full card model.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class QrCardPush extends BaseModel2 {
	private static final String TAG = "QrCardPush";

	/**
	 * A primitive boolean, so a missing "is_clear" key leaves it false rather than null.
	 */
	@SerializedName("is_clear") public boolean mIsClear;
	@SerializedName("push_cell") public PushCell mPushCell;
	/**
	 * Each array is null when its key is missing, and empty when the server sends [].
	 */
	@SerializedName("coupon") public Coupon[] mCoupon;
	@SerializedName("qrcard") public QrCard[] mQrCard;
	@SerializedName("point") public Point[] mPoint;
	@SerializedName("prize") public Prize[] mPrize;

	public class PushCell extends BaseModel2 {
		@SerializedName("id") public String mId;
		@SerializedName("img") public String mImg;
		@SerializedName("coupon_id") public String mCouponId;
		@SerializedName("coupon_img") public String mCouponImg;
		@SerializedName("coupon_text") public String mCouponText;
		@SerializedName("point_img") public String mPointImg;
		@SerializedName("code") public String mCode;
		/**
		 * point_num is kept as a String, as it is in the Point elements below.
		 */
		@SerializedName("point_num") public String mPointNum;
		@SerializedName("point_text") public String mPointText;
		@SerializedName("geocode_opacity") public String mGeocodeOpacity;
		@SerializedName("geocode_lon") public String mGeocodeLon;
		@SerializedName("geocode_lat") public String mGeocodeLat;
		@SerializedName("is_push") public String mIsPush;
	}

	public class Coupon extends BaseModel2 {
		@SerializedName("coupon_id") public String mCouponId;
		@SerializedName("coupon_img") public String mCouponImg;
		@SerializedName("coupon_text") public String mCouponText;
	}

	public class QrCard extends BaseModel2 {
		@SerializedName("qrcard_id") public String mQrCardId;
		@SerializedName("qrcard_img") public String mQrCardImg;
		@SerializedName("qrcard_text") public String mQrCardText;
	}

	public class Point extends BaseModel2 {
		@SerializedName("point_img") public String mPointImg;
		@SerializedName("point_num") public String mPointNum;
		@SerializedName("point_text") public String mPointText;
	}

	public class Prize extends BaseModel2 {
		@SerializedName("prize_id") public String mPrizeId;
		@SerializedName("prize_img") public String mPrizeImg;
		@SerializedName("prize_text") public String mPrizeText;
	}

}
