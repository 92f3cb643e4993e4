package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Point exchange page; the URL may hold an "{access_token}" placeholder.
 */
public class Exchanger extends BaseModel2 {

    /**
     * Kept raw, with any "{access_token}" placeholder still in it.
     */
    @SerializedName("url")
    public String mURL;
}
