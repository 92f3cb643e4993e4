/*
 * Generic Gson model for one CMS entry. The fixed cms_* keys are read as strings, cms_image
 * becomes an array of Image objects, and cms_other is read as the type argument T. Platform and
 * Status are annotation types that serve only as holders of string constants and are not applied
 * as annotations here.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** CMS情報 */
public class Cms<T> extends BaseModel2 {
    @SerializedName("cms_key")
    public String mCmsKey;

    @SerializedName("cms_category")
    public String mCmsCategory;

    @SerializedName("cms_link")
    public String mCmsLink;

    @SerializedName("cms_link_youtube")
    public String mCmsLinkYoutube;

    @SerializedName("cms_link_etc")
    public String mCmsLinkEtc;

    @SerializedName("id")
    public String mId;

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("cms_path")
    public String mCmsPath;

    @SerializedName("cms_type")
    public String mCmsType;

    @SerializedName("cms_platform")
    public String mCmsPlatform;

    @SerializedName("cms_order")
    public String mCmsOrder;

    @SerializedName("cms_status")
    public String mCmsStatus;

    @SerializedName("cms_title")
    public String mCmsTitle;

    @SerializedName("cms_body")
    public String mCmsBody;

    @SerializedName("cms_body_short")
    public String mCmsBodyShort;

    @SerializedName("cms_tag")
    public String mCmsTag;

    @SerializedName("issue_dt")
    public String mIssueDt;

    @SerializedName("limit_dt")
    public String mLimitDt;

    @SerializedName("process_status")
    public String mProcessStatus;

    /**
     * Null, not an empty array, when cms_image is absent.
     */
    @SerializedName("cms_image")
    public Image[] mCmsImage;

    /**
     * Gson can build T only when it is given the full parameterized type, for example new
     * TypeToken<Cms<Map<String,String>>>(){}. With the raw Cms.class, a JSON object here comes
     * back as a LinkedTreeMap instead of a typed model.
     */
    @SerializedName("cms_other")
    public T mCmsOther;

    public class Coupon extends BaseModel2 {
        @SerializedName("key")
        public String mKey;

        @SerializedName("value")
        public String mValue;
    }

    public class Image extends BaseModel2 {
        @SerializedName("url")
        public String mUrl;

        @SerializedName("alt")
        public String mAlt;

        @SerializedName("comment")
        public String mComment;
    }

    /**
     * Members of an annotation type are implicitly public static final, so Platform.IOS can be
     * used as a plain String constant.
     */
    public @interface Platform {
        String INSTAGRAM = "instagram";
        String ANDROID = "android";
        String IOS = "ios";
        String WEB = "web";
        String FACEBOOK = "facebook";
        String GOOGLE = "google";
        String TWITTER = "twitter";
        String LINE = "line";
    }

    public @interface Status {
        String ALL = "all";
        String PUBLISH = "publish";
        String RESERVE = "reserve";
    }
}
