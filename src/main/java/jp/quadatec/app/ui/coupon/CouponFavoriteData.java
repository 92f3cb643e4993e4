/*
 * Holds one favorite entry, whose mFavoriteData carries a single coupon key, plus a shop coupon
 * record.
 */
package jp.quadatec.app.ui.coupon;

import java.io.Serializable;

import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.ShopCoupon;

public class CouponFavoriteData implements Serializable {

    public Favorite mFavorite;
    /** @properties ショップクーポン情報マスタ */
    public ShopCoupon mShopCoupon;


}
