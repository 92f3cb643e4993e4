/*
 * Template details nested in CheckedStamp. Its keys stamp_id, url, x, y, point_x, point_y,
 * tolerance, angle and coordinates match those StampView puts in each template map, so a template
 * reported back after release fills these fields.
 */
package jp.co.ixvomex.retsta.view.data;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class StampInfo extends BaseModel2 {
	// レスポンス要素
	@SerializedName("stamp_id")
	public String mStampId;           // スタンプID
	@SerializedName("url")
	public String mUrl;
	@SerializedName("x")
	public float mX;                    // x座標
	@SerializedName("y")
	public float mY;                    // y座標
	@SerializedName("point_x")
	public float mPointX;
	@SerializedName("point_y")
	public float mPointY;
	@SerializedName("tolerance")
	public float mTolerance;
	@SerializedName("angle")
	public float mAngle;
	@SerializedName("image")
	public Bitmap mImage;             // スタンプ画像
	@SerializedName("coordinates")
	public List<PointF> mCoordinates;
}
