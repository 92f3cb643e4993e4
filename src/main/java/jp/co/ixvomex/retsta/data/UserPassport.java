/*
 * Maps a passport JSON object onto three string fields: the key, a limit date and an update date,
 * none of them parsed.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class UserPassport extends BaseModel2 {

	@SerializedName("passport_key")
	public String mPassportKey;

	@SerializedName("limit_dt")
	public String mLimitDt;

	@SerializedName("updated_dt")
	public String mUpdatedDt;

}
