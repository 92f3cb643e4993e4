/*
 * Holds the fields of one templated email: a key, the template, the sender address and name, the
 * recipient address and the subject, all strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class ConvertLogin extends BaseModel2 {
    @SerializedName("key")
    public String mKey;

    @SerializedName("template")
    public String mTemplate;

    @SerializedName("from_address")
    public String mFromAddress;

    @SerializedName("from_name")
    public String mFromName;

    @SerializedName("to_address")
    public String mToAddress;

    @SerializedName("subject")
    public String mSubject;
}
