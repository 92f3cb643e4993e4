/*
 * Holds app-wide settings as an untyped map that Gson fills from the app object.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** アプリケーション全体の設定 */
public class AppSettings extends BaseModel2 {
    /**
     * The inner Map is raw, so Gson returns its numbers as Double, and {"n":1} reads back as 1.0.
     */
    @SerializedName("app")
    public Map<String,Map> mApp;
}
