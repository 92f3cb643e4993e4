/*
 * Holds one notice from JSON with its title, body, category and a nested MessageData carrying an
 * image and a link.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
* お知らせ情報
*/
@SuppressWarnings("unused")
public class Message extends BaseModel2 {

    public @SerializedName("issue_dt") String mIssue_dt;

    public @SerializedName("user_id") String mUserId;

    /**
     * A single object despite the plural name; null when message_data is absent.
     */
    public @SerializedName("message_data") MessageData mMessageDatas;

    /**
     * Static, so it can be created without an enclosing Message instance.
     */
    public static class MessageData {
        public @SerializedName("img") String mImage;
        public @SerializedName("link") String mLink;
    }

    public @SerializedName("message_key") String mMessageKey;

    public @SerializedName("id") String mId;

    public @SerializedName("message_title") String mMessageTitle;

    public @SerializedName("message_body") String mMessageBody;

    public @SerializedName("message_category") String mMessageCategory;

    public @SerializedName("is_active") String mIsActive;
}
