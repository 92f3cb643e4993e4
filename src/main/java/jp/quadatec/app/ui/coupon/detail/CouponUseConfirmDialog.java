/*
 * Coupon-use confirmation dialog with a close button and an optional detail button, built with
 * data binding. The binding is inflated once and reused until onDestroy clears it. Listeners must
 * be set through the setters before the view is created, because the detail button is only wired
 * at inflation time.
 */
package jp.quadatec.app.ui.coupon.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.UseCouponConfirmDialogBinding;
import jp.quadatec.app.util.InfoDialogFragment;

public class CouponUseConfirmDialog extends CustomDialogFragment {

    public interface OnClickDetailListener {
        void onClickDetail();
    }

    public interface OnClickCloseListener {
        void onClickClose();
    }

    private UseCouponConfirmDialogBinding mBinding = null;
    private InfoDialogFragment.OnClickDetailListener mClickDetailListener;
    private InfoDialogFragment.OnClickCloseListener mClickCloseListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returns the existing view when onCreateView runs again, so the click wiring below runs
        // only once per binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.use_coupon_confirm_dialog, container, false);

        // closeボタンをタップした処理
        mBinding.closeButton.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closing.
            dismiss();
            if (mClickCloseListener != null) {
                mClickCloseListener.onClickClose();
            }
        });

        // 詳細ボタンをセットしている場合だけクリック処理を設定
        if (null != mClickDetailListener) {
            // The button is made visible only here, so a dialog without a detail listener never
            // shows it through this code.
            mBinding.detailButton.setVisibility(View.VISIBLE);
            mBinding.detailButton.setOnClickListener(v -> {
                dismiss();
                mClickDetailListener.onClickDetail();
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Dropping the binding here means a later onCreateView inflates and wires everything
        // again.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * This only takes effect if set before onCreateView, since the null check for the detail
     * button happens during inflation.
     */
    public void setClickDetailListener(InfoDialogFragment.OnClickDetailListener clickDetailListener) {
        mClickDetailListener = clickDetailListener;
    }

    /**
     * Read when the button is clicked, so it can be set at any time before the tap.
     */
    public void setClickCloseListener(InfoDialogFragment.OnClickCloseListener clickCloseListener) {
        mClickCloseListener = clickCloseListener;
    }
}
