/*
 * Lets the member change their password. The screen reads the User profile from its navigation
 * arguments, checks the current password against the stored hash and the new password against
 * format and confirmation rules, then saves the whole profile with the hashed new password through
 * saveMyPage. The send button stays disabled until the consent box is checked. On success it
 * updates the profile's raw password, the kept hash and the ProfileManager profile, then shows a
 * completion dialog that leads back to my page; on failure it shows an error dialog.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import jp.co.ixvomex.PasswordInputFilter;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomEditText;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EditPasswordBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.HashUtil;
import jp.quadatec.app.util.Logger;

// パスワード変更
public class EditPasswordFragment extends BaseFragment {
	private EditPasswordBinding mBinding;
	/**
	 * savePassword reads every field it sends from this object, so the request carries the
	 * received profile with only the password replaced.
	 */
	private User mProfile;
	// 登録済みパスワードのハッシュ（入力欄がプロファイルのパスワードに結び付くため、表示前に控える）
	private String mPasswordHash;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getLanguageResource("11_6_edit_password", "header"));

		mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_password, container, false);

		// 引数受け取り
		if (getArguments() != null) {
			// fromBundle throws when "profile" is missing or null; when there are no arguments at
			// all, mProfile and mPasswordHash stay null.
			mProfile = EditPasswordFragmentArgs.fromBundle(getArguments()).getProfile();
			mPasswordHash = mProfile.getPasswordHash();
			mBinding.setProfile(mProfile);
		}

		// Each of the three fields gets its own PasswordInputFilter instance.
		mBinding.passwordInput.addInputFilter(new PasswordInputFilter());
		mBinding.newPasswordInput.addInputFilter(new PasswordInputFilter());
		mBinding.newPasswordConfirmInput.addInputFilter(new PasswordInputFilter());

		// パスワード表示切替
		mBinding.checkDisplayPassword.setOnClickListener(v -> onClickDisplayPassword(mBinding.checkDisplayPassword, mBinding.passwordInput));
		mBinding.checkDisplayNewPassword.setOnClickListener(v -> onClickDisplayPassword(mBinding.checkDisplayNewPassword, mBinding.newPasswordInput));
		mBinding.checkDisplayNewPasswordConfirm.setOnClickListener(v -> onClickDisplayPassword(mBinding.checkDisplayNewPasswordConfirm, mBinding.newPasswordConfirmInput));

		mBinding.checkBoxConsent.setOnClickListener(v -> onCheckBoxClicked());
		mBinding.sendButton.setOnClickListener(v -> onClickSendButton());
		// Called once here so the button starts out matching the consent box, disabled while the
		// box is unchecked.
		onCheckBoxClicked();

		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		// Clears the send listener so that its lambda no longer refers to this fragment.
		if (mBinding != null) {
			mBinding.sendButton.setOnClickListener(null);
		}
		mBinding = null;
		super.onDestroy();
	}

	private void onClickDisplayPassword(CheckBox checkBox, CustomEditText input) {
		if (checkBox.isChecked()) {
			input.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			// An unchecked box restores the masked password variation; TYPE_CLASS_TEXT alone, as
			// set above, shows plain text.
			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Places the cursor at the end of the existing text after the input type has changed.
		input.setSelection(input.getText().length());
	}

	private void onCheckBoxClicked() {
		mBinding.sendButton.setEnabled(mBinding.checkBoxConsent.isChecked());
	}

	private void onClickSendButton() {
		// Objects.toString turns a null Editable into "", so the empty checks below cover both
		// cases.
		String password = Objects.toString(mBinding.passwordInput.getText(), "");
		String newPassword = Objects.toString(mBinding.newPasswordInput.getText(), "");
		String newPasswordConfirm = Objects.toString(mBinding.newPasswordConfirmInput.getText(), "");

		String errorMessage;
		// The checks run in order and the first one that fails picks the single message shown: a
		// missing field, a wrong current password, a badly formed new password, or a confirmation
		// mismatch.
		if (password.isEmpty() || newPassword.isEmpty() || newPasswordConfirm.isEmpty()) {
			errorMessage = "※印は必須項目となります。未入力の箇所がございますのでご確認ください。";
		} else if (!password.matches("^[A-Za-z0-9]{6,12}") || !Objects.equals(mPasswordHash, HashUtil.stringToMd5(password))) {
			errorMessage = "ご登録済みのパスワードと一致しませんでした。\n入力に誤りが無いかご確認ください。";
		} else if (!newPassword.matches("^[A-Za-z0-9]{6,12}")) {
			errorMessage = "パスワードは半角英数字6～12文字でご入力ください。";
		} else if (!newPassword.equals(newPasswordConfirm)) {
			errorMessage = "新しいパスワードと確認用のパスワードが一致しませんでした。";
		} else {
			errorMessage = null;
		}

		if (errorMessage != null) {
			new AlertDialogFragment.Builder().setMessage(errorMessage).build().show(getChildFragmentManager(), getClassName());
			return;
		}

		savePassword(newPassword);
	}

	// 新しいパスワードでマイページを保存
	private void savePassword(String newPassword) {
		User profile = mProfile;

		String postalcode_1 = "";
		String postalcode_2 = "";
		// The postal code is sent in two parts only when the list has exactly two entries;
		// otherwise both parts are sent as empty strings.
		if (profile.mPostalCode != null && profile.mPostalCode.size() == 2) {
			postalcode_1 = profile.mPostalCode.get(0);
			postalcode_2 = profile.mPostalCode.get(1);
		}
		// Up to three alert regions are copied; slots beyond the list size stay null and are sent
		// as null, so a single region r gives [r, null, null].
		String[] alertRegions = new String[3];
		if (profile.mAlertRegions != null) {
			for (int i = 0; i < profile.mAlertRegions.size() && i < 3; i++) {
				alertRegions[i] = profile.mAlertRegions.get(i);
			}
		}

		ProgressDialogFragment progressDialog = new ProgressDialogFragment();
		progressDialog.setMessage("Loading...");
		progressDialog.show(getChildFragmentManager(), getClassName());

		// The new password travels only as its MD5 hash, and null city or address values are sent
		// as "".
		getReTSTADataManager().saveMyPage(getContext(),
				"app",
				profile.mMailAddress,
				HashUtil.stringToMd5(newPassword),
				profile.mNickname,
				profile.mRegion,
				profile.mLastName,
				profile.mFirstName,
				profile.mLastNameRuby,
				profile.mFirstNameRuby,
				User.getGenderKey(profile.mGender),
				User.getJobKey(profile.mJob),
				profile.mBirthday,
				profile.mPhoneNumber,
				profile.mPrefecture,
				Objects.toString(profile.mCity, ""),
				Objects.toString(profile.mAddress, ""),
				postalcode_1,
				postalcode_2,
				alertRegions[0],
				alertRegions[1],
				alertRegions[2],
				"true",
				new ReTSTADataManager.ApiResult<Void>() {
					@Override
					public void onSuccess(Void result) {
						progressDialog.dismiss();
						// After the server accepts the change, the raw password is stored on the
						// profile and the kept hash is recomputed from it, so a second change on
						// this screen is checked against the new password.
						profile.mRawPassword.set(newPassword);
						mPasswordHash = profile.getPasswordHash();
						// Stores the updated profile in ProfileManager's shared instance.
						ProfileManager.getInstance().setProfile(profile);

						AlertDialogFragment dialog = new AlertDialogFragment();
						dialog.setMessage(getLanguageResource("11_7_edit_password_completed", "message"));
						dialog.setPositiveButton((dialogInterface, i) ->
								showPreviousScreen(EditPasswordFragmentDirections.backToMyPage()));
						dialog.show(getChildFragmentManager(), getClassName());
					}

					@Override
					public void onError(ApiResponse response) {
						// The progress dialog is dismissed on both paths before any other dialog
						// is shown.
						progressDialog.dismiss();
						Logger.warn(getClassName(), Objects.toString(response, ""));
						AlertDialogFragment dialog = new AlertDialogFragment();
						dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
						dialog.show(getChildFragmentManager(), getClassName());
					}
				});
	}
}
