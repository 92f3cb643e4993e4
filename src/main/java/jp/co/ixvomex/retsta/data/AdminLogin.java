/*
 * Gson model for the login reply: a display name, is_admin and is_root flags kept as raw strings,
 * and a role array of strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** ログイン */
public class AdminLogin extends BaseModel2 {
    @SerializedName("display_name")
    public String mDisplayName;

    @SerializedName("is_admin")
    public String mIsAdmin;

    @SerializedName("is_root")
    public String mIsRoot;

    @SerializedName("role")
    public String[] mRole;
}
