/*
 * Error reply body holding a numeric code and a message.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * エラー時のレスポンス情報.
 */
public class ErrorResponse extends BaseModel2 {
    /**
     * Gson accepts either 404 or "404" here, and a missing key leaves 0.
     */
    @SerializedName("code")
    public int mCode;

    @SerializedName("message")
    public String mMessage;
}
