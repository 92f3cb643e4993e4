/*
 * Shows the registration menu. Its two buttons and two links each navigate through showNextScreen
 * to register input, guest log-in, the terms or the privacy policy. Every time the screen resumes,
 * it clears the login details held in the shared SnsAccount instance, so SNS data from an earlier
 * attempt does not carry into a new registration.
 */
package jp.quadatec.app.ui.top.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.RegisterMenuBinding;
import jp.quadatec.app.ui.BaseFragment;

public class RegisterMenuFragment extends BaseFragment {
    private RegisterMenuBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The title is set before the reuse check, so it is applied on every view creation and not
        // only on the first.
        setTitle("新規会員登録");

        // The binding is kept for the fragment's whole lifetime. A recreated view reuses the
        // inflated layout and its listeners instead of inflating and wiring them again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.register_menu, container, false);

        mBinding.registerAccountButton.setOnClickListener(view -> showNextScreen(RegisterMenuFragmentDirections.showRegisterInput()))
        ;

        mBinding.guestButton.setOnClickListener(view -> {
            showNextScreen(RegisterMenuFragmentDirections.showGuestLogIn());
        });

        mBinding.termLink.setOnClickListener(view -> {
            showNextScreen(RegisterMenuFragmentDirections.showTermsOfService());
        });

        mBinding.privacyPolicyLink.setOnClickListener(view -> {
            showNextScreen(RegisterMenuFragmentDirections.showPrivacyPolicyFragment());
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from one of the screens opened
        // from this menu.
        SnsAccount.getInstance().removeLoginInfo();
    }

    @Override
    public void onDestroy() {
        // Listeners are detached only if a view was ever inflated.
        if (mBinding != null) {
            mBinding.registerAccountButton.setOnClickListener(null);
            mBinding.guestButton.setOnClickListener(null);
            mBinding.termLink.setOnClickListener(null);
        }
        super.onDestroy();
    }
}
