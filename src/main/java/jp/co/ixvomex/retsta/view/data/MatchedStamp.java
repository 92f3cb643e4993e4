/*
 * Gson-mapped details of one template match, converted from the inner view's map and passed to
 * onMatchStamp; offset, point, timestamp, angle and hit count are read under the annotated keys.
 */
package jp.co.ixvomex.retsta.view.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class MatchedStamp extends BaseModel2 {
	// レスポンス要素
	@SerializedName("stamp_id")
	public String mStampId;
	@SerializedName("url")
	public String mUrl;
	@SerializedName("offset_x")
	public float mOffsetX;
	@SerializedName("offset_y")
	public float mOffsetY;
	@SerializedName("point_x")
	public float mPointX;
	@SerializedName("point_y")
	public float mPointY;
	@SerializedName("timestamp")
	public long mTimeStamp;
	@SerializedName("angle")
	public float mAngle;
	@SerializedName("hit_count")
	public int mHitCount;
}
