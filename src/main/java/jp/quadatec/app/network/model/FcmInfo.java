package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Push token saved as "firebase" linkage data; sent as the JSON of toString().
 */
public class FcmInfo extends BaseModel2 {

    /**
     * The key "fcmToken" is what the toString() JSON carries.
     */
    @SerializedName("fcmToken")
    public String mFcmToken;
}
