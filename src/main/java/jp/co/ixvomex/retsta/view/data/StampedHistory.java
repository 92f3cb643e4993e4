/*
 * Gson-mapped record of a placed stamp, used by StampView both for the before and after callbacks
 * and to describe the stamp sent back to the inner view.
 */
package jp.co.ixvomex.retsta.view.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class StampedHistory extends BaseModel2 {
	// レスポンス要素
	@SerializedName("stamp_id")
	public String mStampId;       // スタンプID
	@SerializedName("url")
	public String mImageUrl;
	@SerializedName("x")
	public float mX;                // x座標
	@SerializedName("y")
	public float mY;                // y座標
	@SerializedName("width")
	public float mWidth;
	@SerializedName("height")
	public float mHeight;
	@SerializedName("angle")
	public float mAngle;
	/**
	 * Read from stamped_index, while StampView sends it back to the inner view under the key
	 * index.
	 */
	@SerializedName("stamped_index")
	public int mIndex;							// 押印順
	@SerializedName("stamped_at")
	public String mStampedAt;
}
