/*
 * Gson model for one shop record, the largest tree in this package. Flat company_* strings sit on
 * the outer class. Text, URLs and the open and close schedules are single nested objects, while
 * free items, menu, images, tags and videos are JSON arrays read into lists. The category and area
 * objects reuse the top-level CategoryMaster and AreaMaster models, and tag reuses TagMaster. Any
 * key missing from the payload leaves its field null, lists included.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** 店情報 */
public class CompanyMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("company_key")
    public String mCompanyKey;

    @SerializedName("app_id")
    public String mAppId;

    @SerializedName("company_name")
    public String mCompanyName;

    @SerializedName("company_name_kana")
    public String mCompanyNameKana;

    @SerializedName("company_zip")
    public String mCompanyZip;

    @SerializedName("company_address")
    public String mCompanyAddress;

    @SerializedName("company_tel")
    public String mCompanyTel;

    @SerializedName("company_fax")
    public String mCompanyFax;

    @SerializedName("company_email")
    public String mCompanyEmail;

    /**
     * Latitude and longitude stay strings, so parse them, for example with Double.parseDouble, and
     * guard for null before any numeric use.
     */
    @SerializedName("company_geocode_lat")
    public String mCompanyGeocodeLat;

    @SerializedName("company_geocode_lon")
    public String mCompanyGeocodeLon;

    @SerializedName("company_icon")
    public String mCompanyIcon;

    @SerializedName("company_text")
    public CompanyText mCompanyText;

    @SerializedName("company_free")
    public List<CompanyFree> mCompanyFree;

    @SerializedName("active_dt")
    public String mActiveDt;

    /**
     * Open and close hours share CompanySchedule, which is a label plus a list of item strings,
     * read from two different keys.
     */
    @SerializedName("company_open_schedule")
    public CompanySchedule mCompanyOpenSchedule;

    @SerializedName("company_close_schedule")
    public CompanySchedule mCompanyCloseSchedule;

    @SerializedName("company_menu")
    public List<CompanyMenu> mCompanyMenu;

    @SerializedName("company_urls")
    public CompanyUrls mCompanyUrls;

    @SerializedName("tag")
    public List<TagMaster> mTag;

    /**
     * Each video is a bare string in the array, not an object.
     */
    @SerializedName("company_videos")
    public List<String> mCompanyVideos;

    @SerializedName("company_facebook")
    public String mCompanyFacebook;

    @SerializedName("category")
    public CategoryMaster mCategory;

    @SerializedName("area")
    public AreaMaster mArea;

    @SerializedName("company_imgs")
    public List<CompanyImgs> mCompanyImgs;

    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("company_twitter")
    public String mCompanyTwitter;

    /**
     * CompanySchedule and CompanyMenu do not extend BaseModel2, unlike the other nested types in
     * this class.
     */
    public class CompanySchedule {
        @SerializedName("label")
        public String mLabel;

        @SerializedName("items")
        public List<String> mItems;
    }

    public class CompanyText extends BaseModel2 {
        @SerializedName("detail")
        public String mDetail;
    }

    public class CompanyFree extends BaseModel2 {
        @SerializedName("name")
        public String mName;

        @SerializedName("item")
        public String mItem;
    }

    public class CompanyUrls extends BaseModel2 {
        @SerializedName("mobile")
        public String mMobile;

        @SerializedName("pc")
        public String mPc;

        @SerializedName("map")
        public String mMap;
    }

    /**
     * Image entries carry an img path and alt text, and menu entries add a name and a price, the
     * price also being a string.
     */
    public class CompanyImgs extends BaseModel2 {
        @SerializedName("img")
        public String mImg;

        @SerializedName("alt")
        public String mAlt;
    }

    public class CompanyMenu {
        @SerializedName("img")
        public String mImg;

        @SerializedName("name")
        public String mName;

        @SerializedName("price")
        public String mPrice;

        @SerializedName("alt")
        public String mAlt;
    }
}
