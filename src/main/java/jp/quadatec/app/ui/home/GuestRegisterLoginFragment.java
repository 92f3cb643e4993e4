/*
 * Guest screen with two choices, log in or register, each opening LoginActivity with a different
 * numeric argument. getInstance stores the title in the arguments bundle. onCreateView inflates
 * the layout once, reads that title back and wires the two buttons. onResume shows the title each
 * time the fragment comes back to the foreground. The binding is cached in a field, so later
 * onCreateView calls reuse the same view tree until onDestroy clears it.
 */
package jp.quadatec.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCodeGuestBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;

public class GuestRegisterLoginFragment extends BaseFragment {

    private static final String KEY_TITLE = "title";

    private String mTitle = "";

    // View
    private QrCodeGuestBinding mBinding = null;



    /**
     * Carries the title through the fragment arguments, so it is restored when the framework
     * recreates the fragment.
     */
    public static GuestRegisterLoginFragment getInstance(String title) {

        GuestRegisterLoginFragment fragment = new GuestRegisterLoginFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_TITLE, title);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returns the view inflated earlier instead of inflating again, which also keeps the click
        // listeners already set on it.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_code_guest, container, false);


        // If there is no bundle, or reading it throws, the title keeps its initial empty string.
        try {
            if (getArguments() != null) {
                mTitle = getArguments().getString(KEY_TITLE);
            }
        } catch (Exception e) {
            // ignore...
        }

        mBinding.showLoginButton.setOnClickListener(v -> showLogInScreen());

        mBinding.showRegisterNewUserButton.setOnClickListener(v -> showRegisterUserScreen());

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null) {
            // Sets the title on every resume, but only once the view exists.
            setTitle(mTitle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Clearing the binding makes the next onCreateView inflate a fresh layout and wire new
        // listeners.
        mBinding = null;

        super.onDestroy();
    }

    /**
     * Opens LoginActivity with the value 2; the register button below passes 1.
     */
    private void showLogInScreen() {
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }
}
