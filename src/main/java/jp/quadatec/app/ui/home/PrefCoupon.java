/*
 * Holds a list of user coupons in one public field.
 */
package jp.quadatec.app.ui.home;

import java.util.List;

import jp.co.ixvomex.retsta.data.UserInfo;

public class PrefCoupon {
    public List<UserInfo.Coupon> coupon;
}
