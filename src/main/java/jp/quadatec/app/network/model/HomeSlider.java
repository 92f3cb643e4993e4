package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * One carousel item (slider image or coupon); mKey is the tap target or the coupon key.
 */
public class HomeSlider extends BaseModel2 {

    @SerializedName("image_url")
    public String mImageURL;

    @SerializedName("title")
    public String mTitle;

    /**
     * Holds the tap target for a slider image and the coupon key for a coupon.
     */
    @SerializedName("key")
    public String mKey;

    @SerializedName("cms_key")
    public String mCmsKey;

    /**
     * Empty or absent for slider images.
     */
    @SerializedName("coupon_id")
    public String mCouponId;
}
