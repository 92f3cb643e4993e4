/*
 * Gson model for a favorite: an id, a title and data, all strings.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** お気に入り */
public class Favorite extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("favorite_title")
    public String mFavoriteTitle;

    /**
     * Must arrive as a JSON string, because an object here makes Gson throw.
     */
    @SerializedName("favorite_data")
    public String mFavoriteData;
}
