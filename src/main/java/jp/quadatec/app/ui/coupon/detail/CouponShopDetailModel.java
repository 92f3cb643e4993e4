/*
 * Plain holder for coupon-detail state: a coupon id, a usage count string and coupon data.
 */
package jp.quadatec.app.ui.coupon.detail;

import jp.co.ixvomex.retsta.data.CouponMaster;

public class CouponShopDetailModel {
    public String mCouponId;
    public String usedNum;
    public CouponMaster mCouponMaster;
}
