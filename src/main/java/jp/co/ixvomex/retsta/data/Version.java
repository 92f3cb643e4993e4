/*
 * Maps a version response onto string fields for the iOS, Android and API versions; callers
 * compare or parse them themselves.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class Version extends BaseModel2 {

	@SerializedName("ios_version")
	public String mIosVersion;

	@SerializedName("android_version")
	public String mAndroidVersion;

	@SerializedName("api_version")
	public String mApiVersion;

}
