package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Favorites travel as one opaque string per user, not a list.
 */
public class UserFavorite extends BaseModel {

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("favoriteData")
    public String mFavoriteData;
}
