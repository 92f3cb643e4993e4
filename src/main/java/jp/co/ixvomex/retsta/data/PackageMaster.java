/*
 * Bundles the master arrays for companies, shops, coupons, stamp cards and QR cards from one
 * response.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
* パッケージ情報
*/
@SuppressWarnings("unused")
public class PackageMaster extends BaseModel2 {

    /**
     * Each array is null, not empty, when its key is missing from the JSON.
     */
    public @SerializedName("company") CompanyMaster[] mCompany;
    public @SerializedName("shop") ShopMaster[] mShop;
    public @SerializedName("coupon") CouponMaster[] mCoupon;
    public @SerializedName("stampcard") StampCardMaster[] mStampcard;
    public @SerializedName("qrcard") QrCardMaster[] mQrcard;
}
