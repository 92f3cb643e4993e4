/*
 * Carries an error's message and stack trace as two strings under the message and stackTrace keys.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class UnknownErrorInfo extends BaseModel2 {
    @SerializedName("stackTrace")
    public String mStackTrace;

    @SerializedName("message")
    public String mMessage;
}
