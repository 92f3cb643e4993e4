/*
 * Gson model for one shop: keys and names, category, area and tags, contact and address strings,
 * main coordinates with extra named points, open and close schedules, URLs, social links, menu,
 * free items, images and videos, plus the id and key of the owning company. Nested classes give
 * the JSON shape of each compound field. Values stay strings or lists as sent, so numeric or
 * boolean meaning has to be parsed by whoever reads them.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * 店舗マスター
 */
@SuppressWarnings("unused")
public class ShopMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("shop_key")
    public String mShopKey;

    @SerializedName("shop_name")
    public String mShopName;

    @SerializedName("shop_name_kana")
    public String mShopNameKana;

    /**
     * Nested objects become CategoryMaster, AreaMaster and a list of TagMaster, each tag having an
     * id and a name.
     */
    @SerializedName("category")
    public CategoryMaster mCategory;

    @SerializedName("area")
    public AreaMaster mArea;

    @SerializedName("tag")
    public List<TagMaster> mTags;

    @SerializedName("shop_tel")
    public String mShopTel;

    @SerializedName("shop_text")
    public ShopText mShopText;

    @SerializedName("shop_imgs")
    public List<Img> mShopImgs;

    @SerializedName("shop_zip")
    public String mShopZip;

    @SerializedName("shop_address")
    public String mShopAddress;

    /**
     * Main location as string latitude and longitude; further points go in mShopGeocodeOther.
     */
    @SerializedName("shop_geocode_lat")
    public String mShopGeocodeLat;

    @SerializedName("shop_geocode_lon")
    public String mShopGeocodeLon;

    /**
     * Extra locations, each with a memo and its own latitude and longitude strings; null when
     * absent.
     */
    @SerializedName("shop_geocode_other")
    public List<geocode> mShopGeocodeOther;

    /**
     * Both schedules share ShopSchedule: a label, a detail text and item strings.
     */
    @SerializedName("shop_open_schedule")
    public ShopSchedule mShopOpenSchedule;

    @SerializedName("shop_close_schedule")
    public ShopSchedule mShopCloseSchedule;

    @SerializedName("shop_email")
    public String mShopEmail;

    @SerializedName("shop_fax")
    public String mShopFax;

    @SerializedName("shop_urls")
    public ShopUrls mShopUrls;

    @SerializedName("shop_facebook")
    public String mShopFacebook;

    @SerializedName("shop_twitter")
    public String mShopTwitter;

    @SerializedName("shop_icon")
    public String mShopIcon;

    @SerializedName("shop_line")
    public String mShopLine;

    @SerializedName("shop_google")
    public String mShopGoogle;

    @SerializedName("shop_menu")
    public List<ShopMenu> mShopMenu;

    @SerializedName("shop_free")
    public List<ShopFree> mShopFree;

    @SerializedName("shop_videos")
    public List<String> mShopVideos;

    @SerializedName("app_id")
    public String mAppId;

    /**
     * Both the id and the key of the owning company are kept, so lookups can use either.
     */
    @SerializedName("company_id")
    public String mCompanyId;

    @SerializedName("company_key")
    public String mCompanyKey;

    /**
     * Sort order as a string: compared as text, "10" sorts before "9", so parse it before sorting.
     */
    @SerializedName("shop_order")
    public String mShopOrder;

    @SerializedName("active_dt")
    public String mActiveDt;

    @SerializedName("is_active")
    public String mIsActive;


    /**
     * Image entry holding a URL and a title.
     */
    public class Img extends BaseModel2 {

        @SerializedName("url")
        public String mUrl;

        @SerializedName("title")
        public String mTitle;

    }

    /**
     * Extra point: memo text plus latitude and longitude strings.
     */
    public class geocode extends BaseModel2 {

        @SerializedName("memo")
        public String mMemo;

        @SerializedName("lat")
        public String mlat;

        @SerializedName("lon")
        public String mlon;

    }

    public class ShopFree extends BaseModel2 {

        @SerializedName("name")
        public String mName;

        @SerializedName("item")
        public String mItem;

    }

    public class ShopSchedule extends BaseModel2 {

        @SerializedName("label")
        public String mLabel;

        @SerializedName("detail")
        public String mDetail;

        @SerializedName("items")
        public List<String> mItems;

    }

    public class ShopText extends BaseModel2 {

        @SerializedName("detail")
        public String mDetail;

    }

    /**
     * Menu entry; the price is text as sent.
     */
    public class ShopMenu extends BaseModel2 {

        @SerializedName("img")
        public String mImg;

        @SerializedName("alt")
        public String mAlt;

        @SerializedName("name")
        public String mName;

        @SerializedName("price")
        public String mPrice;

    }

    public class ShopUrls extends BaseModel2 {

        @SerializedName("pc")
        public String mPc;

        @SerializedName("mobile")
        public String mMobile;

        @SerializedName("map")
        public String mMap;

    }

}
