/*
 * A text item read from JSON: its category, title and body as strings, each null when its key is
 * absent.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class TextBlock extends BaseModel2 {

    @SerializedName("category")
    public String mCategory;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("body")
    public String mBody;
}
