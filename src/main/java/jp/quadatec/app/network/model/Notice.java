package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * One notice row, built from a CMS "info" entry, a message or the local history table; the history
 * table stores only id, title, body, publishedAt and isRead.
 */
public class Notice extends BaseModel2 {

    @SerializedName("id")
    public String mId;

    @SerializedName("key")
    public String mKey;

    /**
     * Category, type, key, order and link are not kept in the history table, so they are null on
     * rows read from it.
     */
    @SerializedName("category")
    public String mCategory;

    @SerializedName("type")
    public String mType;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("body")
    public String mBody;

    @SerializedName("publishedAt")
    public String mPublishedAt;

    /**
     * Primitive, so it is false when the JSON lacks the key.
     */
    @SerializedName("isRead")
    public boolean mIsRead;

    @SerializedName("order")
    public String mOrder;

    @SerializedName("link")
    public String mLink;
}
