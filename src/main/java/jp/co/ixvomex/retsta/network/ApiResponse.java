/*
 * Holds an API error as a code and a message. It is built empty, from explicit values, or by
 * parsing an error JSON body into ErrorResponse and copying its code and message.
 */
package jp.co.ixvomex.retsta.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.data.ErrorResponse;
import jp.co.ixvomex.retsta.util.Logger2;

import okhttp3.ResponseBody;

/**
 * レスポンスエラーをモデル化したもの
 */
@SuppressWarnings("unused")
public class ApiResponse extends BaseModel2 {
    @SerializedName("code") public int mCode;
    @SerializedName("body") public String mBody;


    public ApiResponse() {
        mCode = 0;
        mBody = "";
    }

    public ApiResponse(ResponseBody body) {
        try {
            // Calling string() consumes the body; if reading or parsing fails, or the JSON is
            // null, the exception is logged and mCode stays 0 with mBody null.
            ErrorResponse err = new Gson().fromJson(body.string(), ErrorResponse.class);
            mCode = err.mCode;
            mBody = err.mMessage;
        } catch (Exception e) {
            Logger2.logError(getClassName(), e.getMessage());
        }
    }

    public ApiResponse(int code, String body) {
        mCode = code;
        mBody = body;
    }
}
