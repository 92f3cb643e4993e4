/*
 * Gson models that pair a shop with its coupon list, and that describe a company in the same
 * nested shape as a shop: contact strings, coordinates, schedules, URLs, social links, menu, free
 * items, images and videos. CouponCompany's text, image, schedule, URL, menu and free-item fields
 * reuse CompanyMaster's nested types. CouponCompany also declares its own nested classes with the
 * same names, which are separate types.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

public class ShopCoupon extends BaseModel2 {

    /**
     * Deserialized with the full ShopMaster model, including its category, area and tag objects.
     */
    @SerializedName("shop")
    public ShopMaster mShop;

    /**
     * Null when the coupon key is absent; Gson builds one element per array entry.
     */
    @SerializedName("coupon")
    public List<Coupon> mCoupons;

    /**
     * Inner (non-static) class, so code outside it needs an enclosing ShopCoupon instance to
     * create one with new.
     */
    public class CouponCompany extends BaseModel2 {

        @SerializedName("id")
        public String mId;

        @SerializedName("company_key")
        public String mCompanyKey;

        @SerializedName("company_name")
        public String mCompanyName;

        @SerializedName("company_name_kana")
        public String mCompanyNameKana;

        @SerializedName("company_tel")
        public String mCompanyTel;

        @SerializedName("company_text")
        public CompanyMaster.CompanyText mCompanyText;

        @SerializedName("company_imgs")
        public List<CompanyMaster.CompanyImgs> mCompanyImgs;

        @SerializedName("company_zip")
        public String mCompanyZip;

        @SerializedName("company_address")
        public String mCompanyAddress;

        /**
         * Coordinates stay strings and are null when absent; parse them before any numeric use.
         */
        @SerializedName("company_geocode_lat")
        public String mCompanyGeocodeLat;

        @SerializedName("company_geocode_lon")
        public String mCompanyGeocodeLon;

        @SerializedName("company_open_schedule")
        public CompanyMaster.CompanySchedule mCompanyOpenSchedule;

        @SerializedName("company_close_schedule")
        public CompanyMaster.CompanySchedule mCompanyCloseSchedule;

        @SerializedName("company_email")
        public String mCompanyEmail;

        @SerializedName("company_fax")
        public String mCompanyFax;

        @SerializedName("company_urls")
        public CompanyMaster.CompanyUrls mCompanyUrls;

        @SerializedName("company_facebook")
        public String mCompanyFacebook;

        @SerializedName("company_twitter")
        public String mCompanyTwitter;

        @SerializedName("company_icon")
        public String mCompanyIcon;

        @SerializedName("company_menu")
        public List<CompanyMaster.CompanyMenu> mCompanyMenu;

        @SerializedName("company_free")
        public List<CompanyMaster.CompanyFree> mCompanyFree;

        @SerializedName("company_videos")
        public List<String> mCompanyVideos;

        @SerializedName("app_id")
        public String mAppId;

        @SerializedName("active_dt")
        public String mActiveDt;

        /**
         * Activity flag kept as the server's string, not a boolean.
         */
        @SerializedName("is_active")
        public String mIsActive;


        /**
         * Image entry with its path and alt text.
         */
        public class CompanyImgs extends BaseModel2 {

            @SerializedName("img")
            public String mImg;

            @SerializedName("alt")
            public String mAlt;

        }

        /**
         * Separate desktop, mobile and map URLs.
         */
        public class CompanyUrls extends BaseModel2 {

            @SerializedName("pc")
            public String mPc;

            @SerializedName("mobile")
            public String mMobile;

            @SerializedName("map")
            public String mMap;

        }

        /**
         * Menu entry with image, alt text, name and price; the price stays text as sent.
         */
        public class CompanyMenu {

            @SerializedName("img")
            public String mImg;

            @SerializedName("alt")
            public String mAlt;

            @SerializedName("name")
            public String mName;

            @SerializedName("price")
            public String mPrice;

        }

        /**
         * Name and item pair for free-form extra entries.
         */
        public class CompanyFree extends BaseModel2 {

            @SerializedName("name")
            public String mName;

            @SerializedName("item")
            public String mItem;

        }

        public class CompanyText extends BaseModel2 {

            @SerializedName("detail")
            public String mDetail;

        }

        /**
         * Schedule as a label plus a list of item strings kept in JSON order.
         */
        public class CompanySchedule {

            @SerializedName("label")
            public String mLabel;

            @SerializedName("items")
            public List<String> mItems;

        }

    }

}
