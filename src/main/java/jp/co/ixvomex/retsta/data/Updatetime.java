/*
 * Gson model holding the last update times of the terms and of the privacy policy, as the strings
 * sent.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class Updatetime extends BaseModel2 {

    @SerializedName("terms_update_dt")
    public String mTermsUpdateDt;

    @SerializedName("privacypolicy_update_dt")
    public String mPrivacypolicyUpdateDt;

}
