/*
 * Gson model for a tag: its id and display name, both strings; ShopMaster holds a list of these.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * タグマスター
 */
@SuppressWarnings("unused")
public class TagMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("tag_name")
    public String mTagName;

}
