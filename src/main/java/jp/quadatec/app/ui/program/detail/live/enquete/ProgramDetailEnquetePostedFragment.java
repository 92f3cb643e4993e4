/*
 * Shows the static confirmation layout after an enquete is posted, under the same title string as
 * the other enquete screens.
 */
package jp.quadatec.app.ui.program.detail.live.enquete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ProgramDetailEnquetePostedBinding;
import jp.quadatec.app.ui.BaseFragment;

public class ProgramDetailEnquetePostedFragment extends BaseFragment {
    @Nullable private ProgramDetailEnquetePostedBinding mBinding;

    /* Fragment ---------------------------------------------------------------------------------*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("\u30a2\u30f3\u30b1\u30fc\u30c8");
        // Unlike the other enquete screens, this inflates a new binding on every onCreateView call
        // instead of reusing a kept one.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_enquete_posted, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Released when the fragment is destroyed; between view recreations, the next inflate
        // simply overwrites the field.
        mBinding = null;
        super.onDestroy();
    }
}
