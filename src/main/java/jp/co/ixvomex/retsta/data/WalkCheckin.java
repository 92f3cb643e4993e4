/*
 * Maps a check-in response: the spot id and an is_clear flag, both kept as strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class WalkCheckin extends BaseModel2 {

	@SerializedName("checkin_spot_id")
	public String mCheckinSpotId;

	@SerializedName("is_clear")
	public String mIsClear;

}
