/*
 * Shows the logout-finished screen. Its only action is the complete button, which opens
 * LoginActivity, finishes the hosting activity and sends a local "KEY_FINISH" broadcast that any
 * receiver registered for that action can react to.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LogOutCompletedBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;

public class LogOutCompletedFragment extends BaseFragment {

    private LogOutCompletedBinding mBinding;
    private Preferences mPref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ログアウト");

        mBinding = DataBindingUtil.inflate(inflater, R.layout.log_out_completed, container, false);
        // The broadcast goes through LocalBroadcastManager, so it stays inside the app process.
        // LoginActivity.startActivity is given the context and 0.
        mBinding.completeButton.setOnClickListener(v -> {
            LoginActivity.startActivity(getContext(), 0);
            getActivity().finish();
            Intent intent = new Intent("KEY_FINISH");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
