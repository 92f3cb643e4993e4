/*
 * Reply to an email address check: a code and a message, both strings, and Gson fills the private
 * message field by reflection as well.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** メールアドレスチェック */
public class CheckEmail extends BaseModel2 {
    @SerializedName("code")
    public String mCode;

    @SerializedName("message")
    private String mMessage;
}
