/*
 * Describes a gate record parsed from JSON, with its title, active period and a nested array of
 * users who checked in at it.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

@SuppressWarnings("unused")
public class Gate extends BaseModel2 {

    public @SerializedName("gate_data") String mGateData;

    public @SerializedName("start_dt") String mStartDt;

    public @SerializedName("updated_dt") String mUpdatedDt;

    public @SerializedName("gate_title") String mGateTitle;

    public @SerializedName("app_id") String mAppId;

    /**
     * Each element is an inner User holding that user's check-in time and active flag; the field
     * is null when users is absent.
     */
    public @SerializedName("users") User[] mUsers;

    public @SerializedName("id") String mId;

    public @SerializedName("end_dt") String mEndDt;

    public @SerializedName("created_dt") String mCreatedDt;

    /**
     * Kept as a String, unlike the boolean flags of the stamp card classes.
     */
    public @SerializedName("is_active") String mIsActive;

    public class User extends BaseModel2 {
        public @SerializedName("checkin_dt") String mCheckinDt;
        public @SerializedName("user_id") String mUserId;
        public @SerializedName("is_active") String mIsActive;
    }
}
