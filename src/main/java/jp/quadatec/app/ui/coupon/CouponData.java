package jp.quadatec.app.ui.coupon;

import java.io.Serializable;

import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;

/**
 * 　クーポン基本情報クラス
 */
public class CouponData implements Serializable {

	/** @name メンバ変数 */
	/*@{*/
	/** @public String mCouponId クーポンID */
	public String	mCouponId;
	/** @public String mCouponKey クーポンマスタキー情報 */
	public String	mCouponKey;
	/** @public String mCreatedDt ゲット日時 */
	public String   mCreatedDt;
	/** @public boolean mIsUsed 使用済み判定用 */
	public boolean	mIsUsed;
	/** @public boolean mIsNew 新規クーポン判定用 */
	public boolean	mIsNew;
	/** @public String mLogId クーポン利用ログID */
	public String	mLogId;
	/** @public String mOrder 注文情報 */
	public String	mOrder;
	/**
	 * Count of uses as a string; no constructor here sets it, so it stays null unless a caller
	 * assigns it.
	 */
	public String	mUseNum;


	/*@}*/

	/**
	 * コンストラクタ
	 */
	public CouponData() {
	}

	/**
	 * コンストラクタ
	 *
	 * @param data クーポンデータ
	 */
	public CouponData(Coupon data) {
		// Built from a fetched coupon, so it counts as unused; mIsNew stays false and mLogId and
		// mOrder stay null.
		this.mCouponKey = data.mCouponKey;
		this.mCouponId = data.mId;
		this.mCreatedDt = data.mCreatedDt;
		this.mIsUsed = false;
	}

	/**
	 * コンストラクタ
	 *
	 * @param data クーポン使用履歴データ
	 */
	public CouponData(CouponHistory data) {
		this.mCouponKey = data.mCouponKey;
		// For a history entry the log ID goes into mCouponId, so mCouponId does not always hold a
		// coupon ID.
		this.mCouponId = data.mLogId;
		this.mIsUsed = true;
		this.mIsNew = false;
	}

	/**
	 * コンストラクタ
	 *
	 * @param data クーポンマスタデータ
	 */
	public CouponData(CouponMaster data) {
		this.mCouponKey = data.mCouponKey;
		this.mCouponId = data.mId;
		this.mIsUsed = false;
		// Throws NullPointerException when mCouponNew is null; any value other than exactly "true"
		// gives false.
		this.mIsNew = data.mCouponNew.equals("true");
	}
}
