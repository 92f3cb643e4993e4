/*
 * Holds the data for one reward row in plain public fields that callers fill and
 * QrCardRewardListAdapter reads.
 */
package jp.quadatec.app.ui.stampcard.detail;

import java.io.Serializable;

public class QrCardRewardListData implements Serializable {

    /**
     * String constants for mType; the adapter tests only against POINT.
     */
    public @interface type {
        String POINT = "point";
        String PRIZE = "prize";
        String REWARD_POINT = "reward_point"; // 報酬ポイント
        String COUPON = "coupon";
    }

    /**
     * プレゼント画像URL取得
     */
    public String mImgUrl;

    /**
     * 提供タイミング
     */
    public String mTiming;

    /**
     * 店舗名
     */
    public String mShopName;

    /**
     * 説明
     */
    public String mDescription;

    /**
     * プレゼント取得済み
     */
    public boolean mIsGet;

    /**
     * プレゼント使用済み
     */
    public boolean mIsComplete;

    /**
     * プレゼントステータス(point, prize, coupon..etc)
     */
    public String mType;

    /**
     * クーポンを使用できる回数表記
     */
    public String mCouponUseCount;

    /**
     * クーポン使用用キー
     */
    public String mCouponKey;

    /**
     * クーポンID
     */
    public String mCouponId;
}
