package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A titled text body returned for a category such as those in TextBlockParameters.Category.
 */
public class TextBlock extends BaseModel {

    @SerializedName("category")
    public String mCategory;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("body")
    public String mBody;
}
