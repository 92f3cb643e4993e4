/*
 * Maps a trophy record: the stage fields of WalkStage, flattened alongside play_id and the user's
 * play date, steps, kcal and clear date at the top level. Its nested stage_data uses Spot, Link,
 * Sponsor and Play shapes, but these are WalkTrophy's own classes with fewer keys than
 * WalkStage's. Playing, PlayData and PlayingSpot mirror the progress types of WalkStage under the
 * same names. As elsewhere, every value Gson fills is a String or a nested object.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class WalkTrophy extends BaseModel2 {

	@SerializedName("id")
	public String mId;

	@SerializedName("play_id")
	public String mPlayId;

	@SerializedName("walk_id")
	public String mWalkId;

	@SerializedName("stage_image")
	public String mStageImage;

	@SerializedName("stage_title")
	public String mStageTitle;

	@SerializedName("stage_detail")
	public String mStageDetail;

	@SerializedName("stage_type")
	public String mStageType;

	@SerializedName("stage_order")
	public String mStageOrder;

	@SerializedName("stage_clear_type")
	public String mStageClearType;

	@SerializedName("stage_clear_value")
	public String mStageClearValue;

	@SerializedName("stage_data")
	public StageData mStageData;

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
	
	/**
	 * Play results sit directly on the trophy rather than in a Playing array as in WalkStage.
	 */
	@SerializedName("play_dt")
	public String mPlayDt;
	
	@SerializedName("play_step")
	public String mPlayStep;
	
	@SerializedName("play_kcal")
	public String mPlayKcal;
	
	/**
	 * The field name keeps its underscore; Gson matches the JSON key clear_dt, not the Java name.
	 */
	@SerializedName("clear_dt")
	public String mClear_dt;

	public static class Playing {
		@SerializedName("id")
		public String mId;

		@SerializedName("walk_id")
		public String mWalkId;

		@SerializedName("stage_id")
		public String mStageId;

		@SerializedName("user_id")
		public String mUserId;

		@SerializedName("play_dt")
		public String mPlayDt;

		@SerializedName("play_kcal")
		public String mPlayKcal;

		@SerializedName("play_step")
		public String mPlayStep;

		@SerializedName("play_data")
		public PlayData mPlayData;

		@SerializedName("is_play")
		public String mIsPlay;

		@SerializedName("is_clear")
		public String mIsClear;

		@SerializedName("clear_dt")
		public String mClearDt;

		@SerializedName("created_dt")
		public String mCreatedDt;

		@SerializedName("updated_dt")
		public String mUpdatedDt;
	}

	/**
	 * Leaner than WalkStage.PlayData, with no last_spot_id or difficulty.
	 */
	public static class PlayData {

		@SerializedName("spots")
		public PlayingSpot[] mSpots;

		@SerializedName("link")
		public Link mLink;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

	}

	public static class PlayingSpot {

		@SerializedName("spot_id")
		public String mSpotId;

		@SerializedName("name")
		public String mName;

		@SerializedName("detail")
		public String mDetail;

		@SerializedName("youtube")
		public String mYoutube;

		@SerializedName("url")
		public String mUrl;

		/**
		 * Here image is a single string, while Spot.mImage below is an array; each must match the
		 * JSON shape it is parsed from, or Gson fails on that object.
		 */
		@SerializedName("image")
		public String mImage;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

		@SerializedName("play")
		public Play mPlay;

		@SerializedName("is_checkin")
		public String mIsCheckin;

	}

	public static class StageData {

		@SerializedName("spots")
		public Spot[] mSpots;

		@SerializedName("link")
		public Link mLink;

		@SerializedName("difficulty")
		public String mDifficulty;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

		@SerializedName("keyword")
		public String mKeyword;

		@SerializedName("step_stroke")
		public String mStepStroke;

		@SerializedName("kind")
		public String mKind;

	}

	public static class Spot {

		@SerializedName("spot_id")
		public String mSpotId;

		@SerializedName("name")
		public String mName;

		@SerializedName("detail")
		public String mDetail;

		@SerializedName("youtube")
		public String mYoutube;

		@SerializedName("url")
		public String mUrl;

		@SerializedName("image")
		public String[] mImage;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

		@SerializedName("play")
		public Play mPlay;

	}

	/**
	 * Only step is mapped here; Gson ignores lat, lon and latitude from WalkStage.Play if they are
	 * present.
	 */
	public static class Play {

		@SerializedName("step")
		public String mStep;

	}

	/**
	 * Carries movie and twitter but no map key, unlike WalkStage.Link.
	 */
	public static class Link {

		@SerializedName("movie")
		public String mMovie;

		@SerializedName("twitter")
		public String mTwitter;

	}

	/**
	 * Has the same three keys as the other Sponsor classes, yet it is its own type.
	 */
	public static class Sponsor {

		@SerializedName("image")
		public String mImage;

		@SerializedName("name")
		public String mName;

		@SerializedName("url")
		public String mUrl;

	}

}
