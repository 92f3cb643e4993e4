/*
 * Shows the last screen of the unsubscribe flow, with one button that opens the login screen,
 * finishes the hosting activity and sends a local "KEY_FINISH" broadcast. Any other screen that
 * listens for that action can then close too.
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

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.UnsubscribeCompletedBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.top.LoginActivity;

public class UnsubscribeCompletedFragment extends BaseFragment {

    private UnsubscribeCompletedBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A view kept from an earlier creation is returned as is, so the click listener is set
        // only once.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe_completed, container, false);

        setTitle("退会");

        mBinding.completeButton.setOnClickListener(view -> {
            LoginActivity.startActivity(getContext(), 0);
            getActivity().finish();
            // Same action string that UnsubscribeConfirmFragment broadcasts, so one receiver can
            // handle both.
            Intent intent = new Intent("KEY_FINISH");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        });

        return mBinding.getRoot();
    }

}
