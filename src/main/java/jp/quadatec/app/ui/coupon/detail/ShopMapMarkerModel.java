/*
 * Plain data holder for one shop marker on the coupon map, holding the shop's coupon, names, text
 * coordinates and selection and display flags.
 */
package jp.quadatec.app.ui.coupon.detail;

import jp.co.ixvomex.retsta.data.ShopCoupon;

public class ShopMapMarkerModel {
    public ShopCoupon mShopCoupon;
    public String mShopKey;
    public String mShopName;
    public String mMainShopName;
    public String mLat;
    public String mLon;
    public String mTag;
    public boolean mSelected;
    public boolean mDisplay;
}
