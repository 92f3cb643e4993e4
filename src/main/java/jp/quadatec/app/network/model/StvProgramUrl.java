/*
 * One typed, titled link for a program; Gson fills the three strings from the type, title and url
 * keys.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class StvProgramUrl extends BaseModel2 {

    @SerializedName("type")
    public String mType;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("url")
    public String mUrl;
}
