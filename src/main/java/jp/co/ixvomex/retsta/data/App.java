/*
 * Gson model for the app status reply, holding the app name and its API key as plain strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** アプリステータス */
public class App extends BaseModel2 {
    @SerializedName("app_name")
    public String mAppName;

    @SerializedName("app_api_key")
    public String mAppApiKey;
}
