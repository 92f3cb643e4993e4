/*
 * Records one point log entry: how many points, of which type, and whether they were added or
 * used.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * ポイント履歴情報
 */
@SuppressWarnings("unused")
public class PointHistory extends BaseModel2 {

    public @SerializedName("created_dt") String mCreatedDate;

    /**
     * A string rather than a number, so parse it before any arithmetic.
     */
    public @SerializedName("point_count") String mPointCount;

    public @SerializedName("updated_dt") String mUpdatedDate;

    public @SerializedName("point_memo") String mPointMemo;

    public @SerializedName("log_type") String mLogType;

    public @SerializedName("id") String mId;

    public @SerializedName("point_type") String mPointType;

    public @SerializedName("app_id") String mAppId;

    public @SerializedName("user_id") String mUserId;

    public @SerializedName("log_id") String mLogId;

    /**
     * String constants for log entries; compare them with equals.
     */
    public @interface LogType {
        String ADD = "add";
        String USE = "use";
    }
}
