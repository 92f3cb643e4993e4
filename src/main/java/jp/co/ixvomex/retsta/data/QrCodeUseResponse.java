/*
 * Gson model for the response to using a QR code: distribution type and value, title, detail,
 * image and redirect URL, plus separate coupon, sponsor, stamp card and point objects. Any object
 * whose key is absent stays null, so each needs a null check before use.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class QrCodeUseResponse extends BaseModel2 {
	@SerializedName("qrcode_distribute_type") public String mDistributeType;
	@SerializedName("qrcode_title") public String mQrcodeTitle;
	@SerializedName("qrcode_detail") public String mQrcodeDetail;
	@SerializedName("qrcode_img") public String mQrcodeImg;
	@SerializedName("qrcode_redirect_url") public String mRedirectUrl;
	/**
	 * Only id and coupon_key are read for this coupon; other coupon keys in the payload are
	 * dropped.
	 */
	@SerializedName("coupon") public Coupon mCoupon;
	@SerializedName("qrcode_distribute_value") public String mDistributeValue;
	@SerializedName("sponsor") public Sponsor mSponsor;
	/**
	 * Parsed with the StampCardMaster model, so that class's mapping governs this field.
	 */
	@SerializedName("stampcard") public StampCardMaster mStampCard;
	/**
	 * Point is a class from the package, not a type nested in this file.
	 */
	@SerializedName("point") public Point mPoint;

	public class Coupon extends BaseModel2 {
		@SerializedName("id") public String mId;
		@SerializedName("coupon_key") public String mCouponKey;
	}

	public class Sponsor extends BaseModel2 {
		@SerializedName("id") public String mId;
		@SerializedName("target_type") public String mTargetType;
		@SerializedName("target_id") public String mTargetId;
		@SerializedName("sponsor_dt") public String mSponsorDt;
		/**
		 * Sponsor details are nested one level deeper as SponsorData.
		 */
		@SerializedName("sponsor_data") public SponsorData mSponsorData;
        @SerializedName("created_dt") public String mCreatedDt;
        @SerializedName("updated_dt") public String mUpdatedDt;
	}

	public class SponsorData extends BaseModel2 {
		@SerializedName("name") public String mName;
		@SerializedName("reason") public String mReason;
		@SerializedName("contents") public String mContents;
		@SerializedName("etc") public String mEtc;
	}
}
