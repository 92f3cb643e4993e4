/*
 * Gson model for a QR card's master data as sent by the server: its text, its rewards, and a cell
 * grid in which each cell can carry a full coupon. Fields are filled from the JSON keys named in
 * @SerializedName and stay null when a key is absent. The reward array reuses QrCard.QrCardReward,
 * so rewards here and in QrCard share one mapping, while the cell and coupon types are nested
 * copies local to this class. Every scalar is a String except the distribute count, which is an
 * Integer.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class QrCardMaster extends BaseModel2 {
	/**
	 * Annotation type used only to hold the string constant CARD. It declares no elements, so
	 * Type.CARD is read as a plain String value.
	 */
	public @interface Type {
		public static final String CARD = "card";
	}

	@SerializedName("id") public String mId;
	@SerializedName("qrcard_key") public String mQrCardKey;
	@SerializedName("company_key") public String mCompanyKey;
	@SerializedName("qrcard_category") public String mQrCardCategory; /* カード種別 */
	@SerializedName("qrcard_type") public String mQrCardType;/* カードタイプ */
	@SerializedName("qrcard_name") public String mQrCardName;
	@SerializedName("qrcard_limit_type") public String mQrCardLimitType; /* カード使用回数制限 */
	@SerializedName("qrcard_limit_day") public String mQrCardLimitDay; /* カード使用日数制限 */
	@SerializedName("qrcard_img") public String mQrCardImg; /* カードイメージ */
	@SerializedName("qrcard_limit_unit") public String mQrCardLimitUnit;
	@SerializedName("qrcard_distribute_type") public String mQrCardDistributeType; /* カード配布タイプ */
	@SerializedName("qrcard_distribute_limit") public String mQrCardDistributeLimit; /* カード配布制限 */
	/**
	 * Integer, not int, so a missing or null "qrcard_distribute_count" stays null, and unboxing it
	 * without a check throws a NullPointerException.
	 */
	@SerializedName("qrcard_distribute_count") public Integer mQrCardDistributeCount; /* カード配布数 */
	@SerializedName("qrcard_text") public QrCardText mQrCardText; /* カードに記載されるテキスト */
	/**
	 * Uses QrCard.QrCardReward, so each reward brings that type's nested RewardQrCard and coupon,
	 * and any edit to QrCard.QrCardReward changes parsing here too.
	 */
	@SerializedName("qrcard_reward") public QrCard.QrCardReward[] mQrCardReward; /* このカードの施策 */
	@SerializedName("qrcard_cell") public QrCardCell mQrCardCell; /* セル別データ */
	/**
	 * Same "qrcard_use_dt" key as QrCard.mQrCardUseDt, but held under the field name
	 * mQrCardUseDate.
	 */
	@SerializedName("qrcard_use_dt") public String mQrCardUseDate;
	@SerializedName("start_dt") public String mStartDt; /* 有効期限開始 */
	@SerializedName("end_dt") public String mEndDt; /* 有効期限 */
	@SerializedName("is_active") public String mIsActive; /* 有効フラグ */
	@SerializedName("shop_key") public String mShopKey;
	/**
	 * Reads "created_at", not a "_dt" key like the other date fields.
	 */
	@SerializedName("created_at") public String mCreatedAt;


	public class QrCardText extends BaseModel2 {
		@SerializedName("detail") public String mDetail; /* カード説明文 */
	}

	/**
	 * Unlike QrCard.QrCardCell, each cell here holds the nested Cell.Coupon type. That type and
	 * QrCard.Coupon are separate classes and cannot be assigned to each other.
	 */
	public class QrCardCell extends BaseModel2 {
		@SerializedName("cols") public String mCols; /* カラム数 */
		@SerializedName("cell") public Cell[] mCell;

		public class Cell extends BaseModel2 {
			@SerializedName("id") public String mId;/* セル順ID */
			@SerializedName("img") public String mImg; /* セル画像 */
			@SerializedName("coupon_id") public String mCouponId; /* クーポンID */
			@SerializedName("point_num") public String mPointNum; /* ポイントの場合ポイント数 */
			@SerializedName("coupon_text") public String mCouponText; /* クーポンの場合テキスト */
			@SerializedName("coupon_img") public String mCouponImg; /* クーポンの場合画像URL */
			@SerializedName("point_img") public String mPointImg; /* ポイントの場合画像URL */
			@SerializedName("code") public String mCode; /* コード */
			@SerializedName("point_text") public String mPointText; /* ポイントの場合テキスト */
			@SerializedName("geocode_opacity") public String mGeocodeOpacity;  /* Geocodeの透明度 */
			@SerializedName("geocode_lon") public String mGeocodeLon; /* Geocodeの場合経度 */
			@SerializedName("geocode_lat") public String mGeocodeLat; /* Geocodeの場合緯度 */
			@SerializedName("bg") public String mBg; /* 背景色 */
			/**
			 * Full coupon embedded in each cell; it is null when the cell has no coupon key.
			 */
			@SerializedName("coupon") public Coupon mCoupon; /* クーポン関連情報 */

			public class Coupon extends BaseModel2 {
				@SerializedName("id") public String mId; /* ID */
				@SerializedName("coupon_key") public String mCouponKey; /* クーポンKEY */
				@SerializedName("app_id") public String mAppId; /* アプリID */
				@SerializedName("company_id") public String mCompanyId; /* カンパニーID */
				@SerializedName("shop_id") public String mShopId; /* ショップID */
				@SerializedName("company_key") public String mCompanyKey;
				@SerializedName("shop_key") public String mShopKey; /* ショップKEY */
				@SerializedName("coupon_category") public String mCouponCategory; /* カテゴリ */
				@SerializedName("stamp_id") public String mStampId; /* スタンプID */
				@SerializedName("coupon_type") public String mCouponType; /* クーポンタイプ */
				@SerializedName("coupon_name") public String mCouponName; /* クーポン名 */
				@SerializedName("coupon_limit_type") public String mCouponLimitType; /* クーポン利用回数制限 */
				@SerializedName("coupon_limit_day") public String mCouponLimitDay; /* クーポン利用日数制限 */
				@SerializedName("coupon_use_type") public String mCouponUseType; /* クーポン利用タイプ */
				@SerializedName("coupon_use_code") public String mCouponUseCode; /* クーポン利用コード */
				@SerializedName("coupon_use_dt") public String mCouponUseDt; /* クーポン利用起算日 */
				@SerializedName("coupon_use_limit") public String mCouponUseLimit; /* クーポン使用制限 */
				@SerializedName("coupon_order") public String mCouponOrder; /* クーポン順 */
				@SerializedName("coupon_use_count") public String mCouponUseCount; /* クーポンの利用回数 */
				@SerializedName("coupon_distribute_code") public String mCouponDistributeCode; /* クーポン配布コード */
				@SerializedName("coupon_distribute_type") public String mCouponDistributeType; /* クーポン配布タイプ */
				@SerializedName("coupon_distribute_limit") public String mCouponDistributeLimit; /* クーポン配布制限 */
				@SerializedName("coupon_img") public String mCouponImg; /* クーポンイメージ */
				@SerializedName("coupon_result_img") public String mCouponResultImg; /* クーポンリザルト画像 */
				/**
				 * "coupon_geocode_latitude" and "coupon_geocode_lat" are separate keys held in
				 * separate fields; setting one does not set the other.
				 */
				@SerializedName("coupon_geocode_latitude") public String mCouponGeocodeLatitude; /* ジオコード位置情報 緯度 */
				@SerializedName("coupon_geocode_lon") public String mCouponGeocodeLon; /* ジオコード位置情報 経度 */
				@SerializedName("coupon_geocode_lat") public String mCouponGeocodeLat; /* ジオコード位置情報 緯度 */
				@SerializedName("coupon_new") public String mCouponNew; /* クーポン新しいフラグ */
				@SerializedName("is_pickup") public String mIsPickup; /* ピックアップフラグ */
				@SerializedName("coupon_text") public CouponText mCouponText; /* クーポン説明文 */
				@SerializedName("start_dt") public String mStartDt; /* 開始日 */
				@SerializedName("end_dt") public String mEndDt; /* 終了 */
				@SerializedName("is_active") public String mIsActive; /* 有効フラグ */

				/**
				 * Text block of the coupon. Its end_dt is read apart from the coupon's own end_dt
				 * above.
				 */
				public class CouponText extends BaseModel2 {
					@SerializedName("detail") public String mDetail; /* クーポン説明文 */
					@SerializedName("terms") public String mTerms; /* クーポン利用規約 */
					@SerializedName("end_dt")  public String mEndDt; /* クーポン表示期限 */
				}
			}
		}
	}
}
