package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Per-program links; each field stays null when its key is absent from the JSON.
 */
public class StvProgram extends BaseModel {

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
