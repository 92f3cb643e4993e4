/*
 * Represents one stamp card history entry, reusing the StampCardCell type from StampCardMaster for
 * its cell data.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * 履歴スタンプカード情報
 */
@SuppressWarnings("unused")
public class HistoryStampCard extends BaseModel2 {

    public @SerializedName("limit_dt") String mLimitDt;

    public @SerializedName("stampcard_cell") StampCardMaster.StampCardCell mStampCardCell;

    /**
     * A primitive boolean, so it reads false when is_active is missing from the JSON.
     */
    public @SerializedName("is_active") boolean mIsActive;

    public @SerializedName("stampcard_key") String mStampCardKey;

    public @SerializedName("created_dt") String mCreatedDt;

    public @SerializedName("id") String mId;
}
