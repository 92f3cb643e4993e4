/*
 * Holds five page links for a program, each a plain string that Gson fills from its snake_case
 * JSON key and leaves null when the key is absent.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class StvProgram extends BaseModel2 {

    @SerializedName("quiz_url")
    public String mQuizUrl;

    @SerializedName("enquete_url")
    public String mEnqueteUrl;

    @SerializedName("prize_url")
    public String mPrizeUrl;

    @SerializedName("bbs_url")
    public String mBbsUrl;

    @SerializedName("form_url")
    public String mFormUrl;
}
