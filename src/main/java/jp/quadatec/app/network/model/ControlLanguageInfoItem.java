package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * One display text of a screen in the language resource, looked up by id.
 */
public class ControlLanguageInfoItem extends BaseModel2 {

    /**
     * Lookup key. mText holds the string shown for it.
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("text")
    public String mText;
}
