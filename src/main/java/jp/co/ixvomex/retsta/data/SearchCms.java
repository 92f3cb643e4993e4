/*
 * Gson model for one CMS entry: its keys, path, platform, title, tag, category, short and full
 * body, images, order, link, issue and limit date strings and process status, plus an extra
 * payload of caller-chosen type T. Platform and Status only hold string constants for filtering or
 * comparing those fields.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class SearchCms<T> extends BaseModel2 {

    /**
     * Annotation type used only as a holder of string constants; its fields are implicitly public
     * static final, so they can be compared against mCmsPlatform.
     */
    public @interface Platform {
        String IOS = "ios";
        String ANDROID = "android";
        String WEB = "web";
        String FACEBOOK = "facebook";
        String TWITTER = "twitter";
        String INSTAGRAM = "instagram";
        String GOOGLE = "google";
        String LINE = "line";
    }

    /**
     * Same constant-holder pattern, for the publish, reserve and all status values.
     */
    public @interface Status {
        String PUBLISH = "publish";
        String RESERVE = "reserve";
        String ALL = "all";
    }

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("id")
    public String mId;

    @SerializedName("cms_key")
    public String mCmsKey;

    @SerializedName("cms_path")
    public String mCmsPath;

    @SerializedName("cms_platform")
    public String mCmsPlatform;

    @SerializedName("cms_title")
    public String mCmsTitle;

    @SerializedName("cms_tag")
    public String mCmsTag;

    @SerializedName("cms_category")
    public String mCmsCategory;

    @SerializedName("cms_body_short")
    public String mCmsBodyShort;

    @SerializedName("cms_body")
    public String mCmsBody;

    /**
     * Gson can build a T here only when the caller deserializes with the full parameterized type,
     * such as a TypeToken of SearchCms of the payload class; with a raw SearchCms, Gson falls back
     * to generic maps and lists.
     */
    @SerializedName("cms_other")
    public T mCmsOther;

    /**
     * Array, not list; null when the key is absent, so check before iterating.
     */
    @SerializedName("cms_image")
    public Image[] mCmsImage;

    @SerializedName("cms_order")
    public String mCmsOrder;

    @SerializedName("cms_link")
    public String mCmsLink;

    @SerializedName("issue_dt")
    public String mIssueDt;

    @SerializedName("limit_dt")
    public String mLimitDt;

    @SerializedName("process_status")
    public String mProcessStatus;


    public class Image extends BaseModel2 {

        @SerializedName("comment")
        public String mComment;

        @SerializedName("alt")
        public String mAlt;

        @SerializedName("url")
        public String mUrl;

    }

    public class Coupon extends BaseModel2 {

        @SerializedName("key")
        public String mKey;

        @SerializedName("value")
        public String mValue;
    }

}
