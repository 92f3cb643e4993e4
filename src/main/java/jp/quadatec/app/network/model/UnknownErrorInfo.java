package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error details sent as strings; the stack trace is pre-formatted text.
 */
public class UnknownErrorInfo extends BaseModel {
    @SerializedName("stackTrace")
    public String mStackTrace;

    @SerializedName("message")
    public String mMessage;
}
