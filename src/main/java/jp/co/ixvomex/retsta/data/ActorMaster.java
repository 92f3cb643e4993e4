/*
 * Maps one actor record from JSON through Gson. The flat general_* keys sit on the outer class,
 * and the general_data object is read into a tree of inner classes: general_data holds name, link,
 * blog, text and image objects, and blog holds a header object. Every value stays the raw string
 * from the payload, and nothing here converts or checks it. Any key missing from the JSON leaves
 * its field null.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** アクター情報 */
public class ActorMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("general_key")
    public String mGeneralKey;

    @SerializedName("general_type")
    public String mGeneralType;

    @SerializedName("general_genre")
    public String mGeneralGenre;

    @SerializedName("general_name")
    public String mGeneralName;

    /**
     * Null when general_data is absent, so each step down (mGeneralData.mBlog.mHeader and so on)
     * needs its own null check.
     */
    @SerializedName("general_data")
    public generalData mGeneralData;

    @SerializedName("is_active")
    public String mIsActive;

    public class generalData extends BaseModel2 {
        @SerializedName("category")
        public String mCategory;

        @SerializedName("name")
        public Name mName;

        @SerializedName("link")
        public linkData mLink;

        @SerializedName("blog")
        public blogData mBlog;

        @SerializedName("text")
        public textData mText;

        @SerializedName("image")
        public imageData mImage;
    }

    public class Name extends BaseModel2 {
        @SerializedName("kana")
        public String mKana;

    }

    public class imageData extends BaseModel2 {
        @SerializedName("main")
        public String mMain;
    }

    public class textData extends BaseModel2 {
        @SerializedName("detail")
        public String mDetail;
    }

    public class linkData extends BaseModel2 {
        @SerializedName("form")
        public String mForm;

        @SerializedName("instagram")
        public String mInstagram;

        @SerializedName("twitter")
        public String mTwitter;

        @SerializedName("facebook")
        public String mFacebook;

        @SerializedName("blog")
        public String mBlog;

        @SerializedName("profile")
        public String mProfile;
    }

    public class blogData extends BaseModel2 {
        @SerializedName("key")
        public String mKey;

        @SerializedName("header")
        public blogHeaderData mHeader;

        @SerializedName("color")
        public String mColor;
    }

    public class blogHeaderData extends BaseModel2 {
        @SerializedName("pc")
        public String mPc;

        @SerializedName("sp")
        public String mSp;
    }
}
