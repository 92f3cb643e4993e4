/*
 * Shows the app usage guide menu with four buttons, each navigating through
 * TermsListFragmentDirections to the terms of service, guide, point guide or privacy policy
 * screen. The binding is inflated and the listeners attached once per fragment instance, and
 * onDestroy drops it.
 */
package jp.quadatec.app.ui.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TermsListBinding;
import jp.quadatec.app.ui.BaseFragment;

public class TermsListFragment extends BaseFragment {

    private TermsListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("アプリ利用ガイド");

        // When the view is recreated, for example after returning from one of the four screens,
        // the cached root and its listeners are reused unchanged.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.terms_list, container, false);

        mBinding.showTermsButton.setOnClickListener((view) -> {
            showNextScreen(TermsListFragmentDirections.showTermsOfService());
        });
        mBinding.showGuideButton.setOnClickListener((view) -> {
            showNextScreen(TermsListFragmentDirections.showGuide());
        });
        mBinding.showPointGuideButton.setOnClickListener((view) -> {
            showNextScreen(TermsListFragmentDirections.showPointGuide());
        });
        mBinding.showPrivacyPolicyButton.setOnClickListener((view) -> {
            showNextScreen(TermsListFragmentDirections.showPrivacyPolicy());
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }
}
