/*
 * Per-template release result; StampView drops entries whose match count is not above zero.
 */
package jp.co.ixvomex.retsta.view.data;

import com.google.gson.annotations.SerializedName;

public class CheckedStamp {
	@SerializedName("match_count")
	public int mMatchCount;
	@SerializedName("stamp")
	public StampInfo mStamp;
}
