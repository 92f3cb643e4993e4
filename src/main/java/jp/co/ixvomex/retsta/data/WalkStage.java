/*
 * Maps a walk stage from JSON, including its layout under stage_data and the user's progress under
 * playing. StageData lists Spot entries, and each Playing entry carries a PlayData whose
 * PlayingSpot entries repeat the spot fields and add an is_checkin flag. Play, Link and Sponsor
 * are shared by both branches within this class but are distinct from the like-named classes in
 * Walk and WalkTrophy, so code using several of them must qualify the names. Numbers, flags and
 * dates are all held as strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class WalkStage extends BaseModel2 {

	@SerializedName("id")
	public String mId;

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
	
	@SerializedName("is_clear")
	public String mIsClear;
	
	/**
	 * This is an array rather than a List; Gson leaves it null when the key is missing, so check
	 * it before indexing.
	 */
	@SerializedName("playing")
	public Playing[] mPlaying;
	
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
	 * Progress counterpart of StageData: it has last_spot_id but lacks keyword, step_stroke and
	 * kind.
	 */
	public static class PlayData {

		@SerializedName("spots")
		public PlayingSpot[] mSpots;

		@SerializedName("link")
		public Link mLink;

		@SerializedName("last_spot_id")
		public String mLastSpotId;

		@SerializedName("difficulty")
		public String mDifficulty;

		@SerializedName("sponsor")
		public Sponsor mSponsor;

	}

	/**
	 * Same fields as Spot plus is_checkin, so one type can carry check-in state for each spot.
	 */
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
		 * image is an array of strings, so a spot can list several images.
		 */
		@SerializedName("image")
		public String[] mImage;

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
	 * Holds step and both the lat/lon and latitude keys as strings; each is filled only if its key
	 * appears in the JSON.
	 */
	public static class Play {

		@SerializedName("step")
		public String mStep;

		@SerializedName("lat")
		public String mLat;

		@SerializedName("lon")
		public String mLon;

		@SerializedName("latitude")
		public String mLatitude;

	}

	/**
	 * WalkStage.Link has map, twitter and movie keys, unlike Walk.Link.
	 */
	public static class Link {

		@SerializedName("map")
		public String mMap;

		@SerializedName("twitter")
		public String mTwitter;

		@SerializedName("movie")
		public String mMovie;

	}

	/**
	 * Same keys as Walk.Sponsor but a separate type, so the two cannot be assigned to each other.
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
