/*
 * Gson model for app settings that holds only the cms section, a map from string keys to untyped
 * maps.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * 設定
 */
@SuppressWarnings("unused")
public class Settings extends BaseModel2 {

    @SerializedName("cms")
    public Map<String, Map> mCms;


}
