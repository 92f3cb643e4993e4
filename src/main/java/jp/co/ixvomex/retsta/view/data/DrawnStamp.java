/*
 * Gson-mapped data of a stamp being drawn, converted by StampView from the inner view's key-value
 * map and passed with the canvas to onDrawStamp. The SerializedName keys must match that map's
 * keys, while the Java field names can change freely.
 */
package jp.co.ixvomex.retsta.view.data;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class DrawnStamp extends BaseModel2 {
	// レスポンス要素
	@SerializedName("stamp_id")
	public String mStampId;       // スタンプID
	@SerializedName("url")
	public String mUrl;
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
	@SerializedName("stamped_at")
	public String mStampedAt;
	@SerializedName("scale")
	public float mScale;
	@SerializedName("image")
	public Bitmap mImage;         // スタンプ画像
}
