package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One typed, titled link; type is kept as free text.
 */
public class StvProgramUrl extends BaseModel {

    @SerializedName("type")
    public String mType;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("url")
    public String mUrl;
}
