/*
 * Coupon-use confirmation screen built on the coupon detail screen. When the view is created, it
 * hides the use button, reads the CouponData from the navigation arguments and shows a yes/no
 * dialog. Yes calls the coupon-use API behind a progress dialog. On success the coupon is marked
 * used and a completion dialog sends the user back. On failure an error message is shown and the
 * response is logged. Every dialog goes to the child fragment manager under the class name tag.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.annimon.stream.Optional;

import java.util.Locale;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.CouponData;
import jp.quadatec.app.util.Logger;

public class CouponUseConfirmFragment extends CouponDetailFragment {

    private CouponData mCouponData = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 画面情報無効化
        View mButtonLayout = view.findViewById(R.id.use_coupon_card_button);
        if (mButtonLayout != null) {
            mButtonLayout.setVisibility(View.GONE);
        }

        // If there are no arguments, mCouponData stays null, and useCoupon later depends on it
        // being set.
        Optional.ofNullable(getArguments())
                .ifPresent(bundle -> Optional.ofNullable(CouponDetailFragmentArgs.fromBundle(bundle))
                        .ifPresent(args -> mCouponData = args.getCouponData()));

        // 確認画面表示
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setButtonFlags(12);
        fragment.setMessage(getString(R.string.coupon_use_confirm));

        // Positive lister
        DialogInterface.OnClickListener pListener = (dialog, which) -> {
            // Only the positive button starts the API call; nothing is sent until the user
            // confirms.
            useCoupon();
        };
        fragment.setPositiveButton(pListener);

        // Negative lister
        DialogInterface.OnClickListener nListener = (dialog, which) -> {
            // Declining simply leaves the screen through the activity's back handling.
            Optional.ofNullable(getActivity())
                    .ifPresent(Activity::onBackPressed);
        };
        fragment.setNegativeButton(nListener);
        fragment.show(getChildFragmentManager(), getClassName());
    }

    /**
     * クーポン使用API呼び出し
     */
    private void useCoupon() {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());
        // クーポン利用通知送信
        String couponId = mCouponData.mCouponId;
        getReTSTADataManager().useCoupon(getContext(), couponId, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The progress dialog is dismissed first in both callbacks so it never stays on
                // screen after a response.
                progressDialogFragment.dismiss();

                // 利用済み更新
                mCouponData.mIsUsed = true;

                // 戻る確認ダイアログ表示
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setButtonFlags(1);
                fragment.setMessage(getString(R.string.coupon_use_completed));
                DialogInterface.OnClickListener pListener = (dialog, which) -> {
                    Optional.ofNullable(getActivity())
                            .ifPresent(Activity::onBackPressed);
                };
                fragment.setPositiveButton(pListener);
                fragment.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(ApiResponse res) {
                progressDialogFragment.dismiss();

                // エラーメッセージ表示
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                fragment.show(getChildFragmentManager(), getClassName());
                // エラーログ
                if (res == null) {
                    // A null response gets a fixed message because there is no code or body to
                    // format.
                    Logger.warn(getClassName(), "Error at onClickUseCouponButton()");
                } else {
                    // Logs the HTTP-style code and body, for example "Code:500, Body:..." for a
                    // server error response.
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", res.mCode, res.mBody));
                }
            }
        });
    }
}
