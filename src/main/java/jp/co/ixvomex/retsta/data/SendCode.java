/*
 * Gson body carrying a code and an email; only the code field can be set from outside the class.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class SendCode extends BaseModel2 {

    @SerializedName("code")
    public String mCode;

    @SerializedName("email")
    private String mEmail;

}
