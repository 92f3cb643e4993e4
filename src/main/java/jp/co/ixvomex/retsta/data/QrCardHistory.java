/*
 * Gson model for a history entry: an id, a stampcard key, and the full card record as QrCardData.
 * QrCardData is declared inside QrCardHistory, because the file's last closing brace closes the
 * outer class, so it is referenced as QrCardHistory.QrCardData. Its keys use the "stampcard_"
 * prefix, and its cell grid is parsed with StampCardMaster.StampCardCell.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class QrCardHistory extends BaseModel2 {
	@SerializedName("id") public String mId;
	@SerializedName("stampcard") public QrCardData mStampCard;
	@SerializedName("stampcard_key") public String mStampCardKey;

public class QrCardData extends BaseModel2 {
	@SerializedName("id") public String mId;
	@SerializedName("stampcard_key") public String mStampCardKey;
	@SerializedName("app_id") public String mAppId;
	@SerializedName("company_id") public String mCompanyId;
	@SerializedName("shop_id") public String mShopId;
	@SerializedName("stampcard_name") public String mStampCardName;
	@SerializedName("stampcard_type") public String mStampCardType;
	@SerializedName("stampcard_distribute_type") public String mStampCardDistributeType;
	@SerializedName("stampcard_limit_type") public String mStampCardLimitType;
	@SerializedName("stampcard_limit_day") public String mStampCardLimitDay;
	@SerializedName("stampcard_img") public String mStampCardImg;
	@SerializedName("stampcard_distribute_limit") public String mStampCardDistributeLimit;
	@SerializedName("stampcard_text") public String mStampCardText;
	@SerializedName("stampcard_bg") public String mStampCardBg;
	/**
	 * Cell parsing follows StampCardMaster.StampCardCell's mapping, so any change to that class
	 * changes how this history's cells are read.
	 */
	@SerializedName("stampcard_cell") public StampCardMaster.StampCardCell mStampCardCell;
	/**
	 * The next key and id are plain strings; nothing here resolves them to another card.
	 */
	@SerializedName("stampcard_next_key") public String mStampCardNextKey;
	@SerializedName("stampcard_next_id") public String mStampCardNextId;
	@SerializedName("start_dt") public String mStartDt;
	@SerializedName("end_dt") public String mEndDt;
	@SerializedName("is_active") public String mIsActive;
	/**
	 * Creation and update times are kept as raw strings from the "_dt" keys.
	 */
	@SerializedName("created_dt") public String mCreatedDt;
	@SerializedName("updated_dt") public String mUpdatedDt;

}

}
