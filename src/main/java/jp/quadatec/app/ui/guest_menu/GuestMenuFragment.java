/*
 * Shows the guest menu screen with two buttons that both open LoginActivity and differ only in the
 * integer they pass: 2 for the login button and 1 for the register button. The inflated binding is
 * kept across view recreations and released in onDestroy.
 */
package jp.quadatec.app.ui.guest_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.GuestMenuBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;

public class GuestMenuFragment extends BaseFragment
{
    private GuestMenuBinding mBinding;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("新規会員登録・ログイン");

        // A binding kept from an earlier onCreateView is returned as is, so the click listeners
        // are attached only once per fragment instance.
        if (mBinding != null)
        {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.guest_menu, container, false);
        mBinding.showLoginButton.setOnClickListener(v -> showLogInScreen());
        mBinding.showRegisterNewUserButton.setOnClickListener(v -> showRegisterUserScreen());

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // The binding is released only when the fragment itself is destroyed, not when its view
        // is, which is what lets onCreateView reuse it.
        mBinding = null;
        super.onDestroy();
    }

    private void showLogInScreen()
    {
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen()
    {
        LoginActivity.startActivity(getContext(), 1);
    }
}
