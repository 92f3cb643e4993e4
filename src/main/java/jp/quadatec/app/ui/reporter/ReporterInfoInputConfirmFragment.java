/*
 * Confirmation screen whose next button shows a one-button completion alert; tapping that button
 * navigates back to the reporter top screen. postReport itself sends nothing and only builds and
 * shows the alert.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ReporterInfoInputConfirmBinding;
import jp.quadatec.app.ui.BaseFragment;

public class ReporterInfoInputConfirmFragment extends BaseFragment {
  private ReporterInfoInputConfirmBinding mBinding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Set before the reuse check, so the title is applied on every view creation.
    setTitle("ケンミンリポーター");

    // A retained binding is returned as is, so the button is wired only once.
    if (mBinding != null) {
      return mBinding.getRoot();
    }

    mBinding = DataBindingUtil.inflate(inflater, R.layout.reporter_info_input_confirm, container, false);

    mBinding.nextButton.setOnClickListener(view -> postReport());

    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    mBinding = null;

    super.onDestroy();
  }

  private void postReport() {
    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

    alertDialogFragment.setMessage("投稿が完了しました");

    alertDialogFragment.setButtonFlags(1);

    alertDialogFragment.setPositiveButton((dialogInterface, i) -> {
      // Navigation happens only when the positive button is tapped.
      showPreviousScreen(ReporterInfoInputConfirmFragmentDirections.backToReporterTop());
    });

    alertDialogFragment.show(getChildFragmentManager(), getClassName());
  }
}
