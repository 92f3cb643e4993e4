/*
 * Maps one walk record and its nested walk_data object from JSON through Gson's SerializedName
 * keys. Ids, dates and the active flag arrive as strings, so callers parse them. WalkData nests
 * the terms, up to three sponsors sharing the Sponsor type, and a Link holding terms, trophy and
 * ranking strings. These nested Link and Sponsor classes are separate from the like-named ones in
 * WalkStage.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class Walk extends BaseModel2 {

	@SerializedName("id")
	public String mId;

	@SerializedName("walk_image")
	public String mWalkImage;

	@SerializedName("walk_title")
	public String mWalkTitle;

	@SerializedName("walk_detail")
	public String mWalkDetail;

	@SerializedName("created_dt")
	public String mCreatedDt;

	@SerializedName("updated_dt")
	public String mUpdatedDt;

	@SerializedName("start_dt")
	public String mStartDt;

	@SerializedName("end_dt")
	public String mEndDt;

	@SerializedName("is_active")
	public String mIsActive;

	@SerializedName("app_id")
	public String mAppId;

	@SerializedName("walk_data")
	public WalkData mWalkData;

	public static class WalkData {

		@SerializedName("terms_dt")
		public String mTermsDt;

		@SerializedName("terms")
		public String mTerms;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

		/**
		 * sponsor2 and sponsor3 reuse Sponsor; any that is absent from the JSON stays null.
		 */
		@SerializedName("sponsor2")
		public Sponsor mSponsor2;

		@SerializedName("sponsor3")
		public Sponsor mSponsor3;

		@SerializedName("link")
		public Link mLink;

	}

	public static class Link {

		@SerializedName("terms")
		public String mTerms;

		@SerializedName("trophy")
		public String mTrophy;

		@SerializedName("ranking")
		public String mRanking;

	}

	public static class Sponsor {

		@SerializedName("image")
		public String mImage;

		@SerializedName("name")
		public String mName;

		@SerializedName("url")
		public String mUrl;

	}

}
