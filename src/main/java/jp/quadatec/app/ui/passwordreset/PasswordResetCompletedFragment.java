/*
 * Final screen of the password reset flow. When its view is created it stores the logged-in flag
 * and clears the saved reset mail address. It then offers a button that opens MainActivity and
 * finishes the hosting activity. Back presses are consumed while this screen is showing.
 */
package jp.quadatec.app.ui.passwordreset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PasswordResetCompletedBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;

public class PasswordResetCompletedFragment extends BaseFragment {

	private PasswordResetCompletedBinding mBinding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		setTitle(getLanguageResource("3_8_password_reset_completed", "header"));

		// Both preference writes run each time the view is created, before the layout is inflated.
		getPreferences().saveIsLoggedIn(true);
		getPreferences().savePasswordResetMailAddress(null);

		mBinding = DataBindingUtil.inflate(inflater, R.layout.password_reset_completed, container, false);
		mBinding.showHomeButton.setOnClickListener(view -> onClickShowHomeButton());

		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {

		mBinding = null;

		super.onDestroy();
	}

	private void onClickShowHomeButton() {

		Optional.ofNullable(getActivity()).ifPresent(context -> {

			Intent i = new Intent(context, MainActivity.class);
			// With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
			// activities above it cleared and receives this intent, instead of a new instance
			// being created.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);

			// The hosting activity is finished as well.
			context.finish();
		});
	}

	@Override
	public boolean onBackPressed() {
		// False tells PasswordResetActivity to stop, so neither navigateUp nor finish runs.
		return false;
	}
}
