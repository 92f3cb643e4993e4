/*
 * Gson model for one QR code entry: its code, title, detail, distribution settings, redirect URL,
 * owning app and program ids, validity dates and flags. Every field is a String filled from the
 * key named in @SerializedName.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class QrCodeInformation extends BaseModel2 {
	@SerializedName("id") public String mId;
	@SerializedName("qrcode_code") public String mQrCodeCode;
	@SerializedName("qrcode_title") public String mQrCodeTitle;
	@SerializedName("qrcode_detail") public String mQrCodeDetail;
	@SerializedName("qrcode_distribute_type") public String mQrCodeDistributeType;    // 配布種別
	@SerializedName("qrcode_distribute_limit") public String mQrCodeDistributeLimit;
	@SerializedName("qrcode_distribute_value") public String mQrCodeDistributeValue;
	@SerializedName("qrcode_redirect_url") public String mQrCodeRedirectUrl;
	@SerializedName("app_id") public String mAppId;
	@SerializedName("program_id") public String mProgramId;
	@SerializedName("start_dt") public String mStartDate;
	@SerializedName("end_dt") public String mEndDate;
	@SerializedName("is_active") public String mIsActive;
	@SerializedName("created_dt") public String mCreatedDate;
	@SerializedName("updated_dt") public String mUpdatedDate;

	/**
	 * Explicit no-argument constructor. Gson builds the object through it, then sets fields by key
	 * and leaves absent keys null.
	 */
	public QrCodeInformation() {
		super();
	}
}
