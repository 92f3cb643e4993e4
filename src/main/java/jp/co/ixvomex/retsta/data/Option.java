/*
 * Stores one keyed option for a user, with its value, extra data and timestamps, all as strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * リソース情報
 */
@SuppressWarnings("unused")
public class Option extends BaseModel2 {

    public @SerializedName("updated_dt") String mUpdatedDt;

    public @SerializedName("limit_dt") String mLimitDt;

    public @SerializedName("option_key") String mOptionKey;

    /**
     * The value and option_data are opaque text; any structure inside them must be parsed by the
     * caller.
     */
    public @SerializedName("option_value") String mOptionValue;

    public @SerializedName("created_dt") String mCreatedDt;

    public @SerializedName("user_id") String mUserId;

    public @SerializedName("id") String mId;

    public @SerializedName("option_data") String mOptionData;
}
