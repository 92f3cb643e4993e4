/*
 * Extends the linkage record with a user id and an access token used for login.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class LinkageLogin extends Linkage {
    public @SerializedName("user_id") String mUserId;
    public @SerializedName("user_access_token") String mUserAccessToken;
}
