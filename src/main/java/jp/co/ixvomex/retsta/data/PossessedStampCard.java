/*
 * Shows the state of a stamp card a user holds, with its key, cell data from StampCardMaster,
 * expiry and timestamps.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * スタンプカード状況
 */
@SuppressWarnings("unused")
public class PossessedStampCard extends BaseModel2 {

    public @SerializedName("created_dt") String mCreatedDt;

    /**
     * Primitive boolean, false when is_active is absent.
     */
    public @SerializedName("is_active") boolean mIsActive;

    public @SerializedName("updated_dt") String mUpdatedDt;

    public @SerializedName("limit_dt") String mLimitDt;

    public @SerializedName("id") String mId;

    public @SerializedName("stampcard_cell") StampCardMaster.StampCardCell mStampCardCell;

    public @SerializedName("stampcard_key") String mStampCardKey;
}
