/*
 * Pairs a user id with that user's favorite data, both stored as plain strings read from JSON.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class UserFavorite extends BaseModel2 {

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("favoriteData")
    public String mFavoriteData;
}
