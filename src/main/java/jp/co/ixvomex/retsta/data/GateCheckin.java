/*
 * Pairs a user id with a memo for a gate check-in, both as strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class GateCheckin extends BaseModel2 {
    public @SerializedName("gate_memo") String mGateMemo;
    public @SerializedName("user_id") String mUserId;
}
