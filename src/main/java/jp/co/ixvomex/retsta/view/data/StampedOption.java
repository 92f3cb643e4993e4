/*
 * Gson-mapped position, size and angle of a stamp, using the same x, y, width, height and angle
 * keys as StampedHistory.
 */
package jp.co.ixvomex.retsta.view.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class StampedOption extends BaseModel2 {
	// レスポンス要素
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
}
