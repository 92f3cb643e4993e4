/*
 * Shows the reporter info input screen: it reads formData and fileList from the fragment
 * arguments, inflates the layout with data binding, and on the next button passes both values
 * unchanged to the confirm screen through the navigation action.
 */
package jp.quadatec.app.ui.reporter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ReporterInfoInputBinding;
import jp.quadatec.app.ui.BaseFragment;

public class ReporterInfoInputFragment extends BaseFragment {
    private ReporterInfoInputFragmentArgs mArgs;
    private ReporterInfoInputBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The title is set before the early return, so it is applied on every call, including when
        // the cached view is reused.
        setTitle("ケンミンリポーター");

        // Reuses the view inflated earlier; mBinding is cleared only in onDestroy, so it survives
        // while the fragment itself lives.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        if (getArguments() != null) {
            mArgs = ReporterInfoInputFragmentArgs.fromBundle(getArguments());
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.reporter_info_input, container, false);
        mBinding.nextButton.setOnClickListener(v -> showConfirmScreen());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void showConfirmScreen() {
        showNextScreen(
            ReporterInfoInputFragmentDirections.showReporterInfoInputConfirmFragment(
                mArgs.getFormData(),
                mArgs.getFileList()
            )
        );
    }
}
