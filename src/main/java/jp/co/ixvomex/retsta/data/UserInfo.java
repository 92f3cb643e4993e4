/*
 * Holds a user record parsed from JSON, with the point, coupon and stamp card sections kept as
 * untyped values and turned into typed lists only on request. Each getter passes its raw field and
 * a list type for its nested class to GsonUtils.convert, and returns null if that call throws, so
 * callers must handle null as well as an empty list. Conversion is redone on every call and
 * nothing is cached.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.util.GsonUtils;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class UserInfo extends BaseModel2 {
	
	@SerializedName("user_access_token")
	public String mUserAccessToken;

	@SerializedName("user_key")
	public String mUserKey;

	@SerializedName("id")
	public String mId;

	@SerializedName("terms_update_dt")
	public String mTermsUpdatedDate;

	/**
	 * Declared as Object so Gson accepts whatever JSON shape arrives under this key; getPointList
	 * does the typed conversion later.
	 */
	@SerializedName("point")
	private Object mPoint;

	public static class Point {

		@SerializedName("point_type")
		public String mPointType;

		@SerializedName("point_count")
		public String mPointCount;

		@SerializedName("point_memo")
		public String mPointMemo;

		@SerializedName("gift_title")
		public String mGiftTitle;

		@SerializedName("gift_detail")
		public String mGiftDetail;

		@SerializedName("gift_img")
		public String mGiftImg;

		@SerializedName("now")
		public Now mNow;

	}

	public static class Now {
		
		@SerializedName("free")
		public String mFree;

		@SerializedName("charge")
		public String mCharge;

		@SerializedName("total")
		public String mTotal;

	}

	@SerializedName("coupon")
	private Object mCoupon;

	public static class Coupon {

		@SerializedName("id")
		public String mId;

		@SerializedName("coupon_key")
		public String mCouponKey;

		@SerializedName("gift_title")
		public String mGiftTitle;

		@SerializedName("gift_detail")
		public String mGiftDetail;

		@SerializedName("gift_img")
		public String mGiftImg;

	}

	@SerializedName("stampcard")
	private Object mStampCard;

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

	/**
	 * The result is cast to a raw List, so the element type is not checked here; any failure,
	 * including a shape that does not fit Point, returns null instead of propagating.
	 */
	public List<Point> getPointList() {
		try {
			return (List) GsonUtils.convert(mPoint,
					GsonUtils.listTypeOf(Point.class));
		} catch (Exception e) {
			return null;
		}
	}
	
	public List<Coupon> getCouponList() {
		try {
			return (List) GsonUtils.convert(mCoupon,
					GsonUtils.listTypeOf(Coupon.class));
		} catch (Exception e) {
			return null;
		}
	}

	public List<StampCard> getStampCardList() {
		try {
			return (List) GsonUtils.convert(mStampCard,
					GsonUtils.listTypeOf(StampCard.class));
		} catch (Exception e) {
			return null;
		}
	}

}
