/*
 * Lets the user change the mail address of the profile passed in the arguments. Sending is
 * possible only while the consent box is checked. A tap on send validates the inputs locally, then
 * writes the new address into the User object and keeps the old one in mBeforeEmail. The server
 * first checks the address and then sends a verification code, subject to a 30-second resend limit
 * stored in preferences. On success the screen moves to code entry with the modified profile, and
 * every failure path after the swap writes the old address back.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.ixvomex.PasswordInputFilter;
import jp.co.ixvomex.Validator;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CheckEmail;
import jp.co.ixvomex.retsta.data.SendCode;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EditMailAddressBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.HashUtil;
import jp.quadatec.app.util.Logger;

// メールアドレス変更
public class EditMailAddressFragment extends BaseFragment {
	private EditMailAddressBinding mBinding;

	private Preferences mPref;
	private ProgressDialogFragment mProgressDialog;
	private User mProfile;

	/**
	 * Address the profile held before the latest send attempt. It is null until the first send,
	 * and it is used to undo the swap on failure or when the view is rebuilt.
	 */
	private String mBeforeEmail;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getLanguageResource("11_4_edit_mail_address", "header"));

		mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_mail_address, container, false);

		mPref = getPreferences();

		// 引数受け取り
		if (getArguments() != null) {
			// The profile is read from the arguments each time the view is created, so mProfile
			// follows whatever the arguments hold then.
			mProfile = EditMailAddressFragmentArgs.fromBundle(getArguments()).getProfile();

			// 変更前のメールアドレスが残っていれば元に戻す
			if (mBeforeEmail != null && mProfile != null) {
				mProfile.mMailAddress = mBeforeEmail;
			}
		}

		// onClick
		mBinding.sendButton.setOnClickListener(v -> onClickSendButton());

		// restrict the characters allowed in the mail address input
		InputFilter inputFilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

				// An inserted chunk is kept only if every character in it matches the class.
				// Otherwise the whole chunk is dropped by returning an empty string, including a
				// pasted text with a single stray character.
				String strRegex = "^[0-9a-zA-Z@¥.¥_¥¥-]+$";
				if (source.toString().matches(strRegex)) return source;

				return "";
			}
		};
		mBinding.mailAddressInput.setFilters(new InputFilter[]{inputFilter});

		mBinding.passwordInput.addInputFilter(new PasswordInputFilter());

		//region add onclick
		String sourceText = mBinding.messageMailAddress.getText().toString();
		// Each occurrence of the guide phrase gets a ClickableSpan leading to the guide screen and
		// a colored foreground span over the same range.
		Matcher matcher = Pattern.compile("利用ガイド内「メールアドレスの登録について」").matcher(sourceText);
		SpannableString spannableString = new SpannableString(sourceText);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View view) {
					showNextScreen(EditMailAddressFragmentDirections.showGuide());
				}
			};
			spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0049")), start, end, 0);
		}
		mBinding.messageMailAddress.setText(spannableString);
		mBinding.messageMailAddress.setMovementMethod(LinkMovementMethod.getInstance());
		//endregion

		mBinding.checkBoxConsent.setOnClickListener(
				(View view) -> onCheckBoxClicked()
		);

		mBinding.checkDisplayPassword.setOnClickListener(view -> onClickDisplayPassword());
		return mBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		if (mBinding != null) {
			mBinding.sendButton.setOnClickListener(null);
		}
		mBinding = null;
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
		if(mBinding != null){
			// The click listener fires only on clicks, so the button is synced to the checkbox
			// here, covering a checked state set without a click.
			onCheckBoxClicked();
		}

	}

	private void onClickSendButton() {

		// Objects.toString turns null text into an empty string, so the emptiness check below also
		// covers null.
		String email = Objects.toString(mBinding.mailAddressInput.getText(), "");
		String password = Objects.toString(mBinding.passwordInput.getText(), "");
		String enteredPasswordHash = HashUtil.stringToMd5(password);

		// The checks run in order and only the first failing one sets the message: missing input,
		// unchanged address, invalid address format, then password.
		String errorMessage;

		// If the email address or password is not set, "* marked fields are required."
		if (email.isEmpty() || password.isEmpty()) {
			errorMessage = "※印は必須項目となります。未入力の箇所がございますのでご確認ください。";
		} else if (email.equals(mProfile.mMailAddress)) {
			// If the current email address and the email address entered this time are the same, "The email address is the same as the current one".
			errorMessage = "現在と同じメールアドレスが入力されています。";
		} else if (!Validator.RFCMailAddress(mBinding.mailAddressInput)) {
			// The email address contains characters that cannot be registered.
			errorMessage = "ご入力いただいたメールアドレスには、登録できない文字列が含まれております。\n登録できない文字列については、本画面上部の利用ガイド内「メールアドレスの登録について」をご確認ください。";
		} else if (!password.matches("^[A-Za-z0-9]{6,12}") || mProfile.getPasswordHash() == null || !mProfile.getPasswordHash().equals(enteredPasswordHash)) {
			// Reached when the password is not 6 to 12 ASCII letters or digits (for example
			// "abc12" has only 5), when the profile has no stored hash, or when the MD5 of the
			// input differs from it. All three cases give this one message.
			errorMessage = "ご登録済みのパスワードと一致しませんでした。\n入力に誤りが無いかご確認ください。";
		} else {
			errorMessage = null;
		}

		if (errorMessage != null) {
			new AlertDialogFragment.Builder().setMessage(errorMessage).build().show(getChildFragmentManager(), getClassName());
			return;
		}

		// The old address is saved before the profile is overwritten, because the callbacks
		// restore from mBeforeEmail on any failure and the next screen receives the modified
		// profile on success.
		mBeforeEmail = mProfile.mMailAddress;
		mProfile.mMailAddress = email;
		checkEmail(mProfile);
	}

	// パスワード表示切替
	private void onClickDisplayPassword() {
		// The cursor is put back at the end in both branches, so typing continues after the last
		// character once the input type changes.
		if (mBinding.checkDisplayPassword.isChecked()) {

			mBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
			mBinding.passwordInput.setSelection(mBinding.passwordInput.getText().length());
		} else {

			mBinding.passwordInput.setInputType(
					InputType.TYPE_CLASS_TEXT |
							InputType.TYPE_TEXT_VARIATION_PASSWORD);
			mBinding.passwordInput.setSelection(mBinding.passwordInput.getText().length());
		}
	}

	public void onCheckBoxClicked() {
		// The send button simply mirrors the consent box.
		if (mBinding.checkBoxConsent.isChecked()) {
			mBinding.sendButton.setEnabled(true);

		} else {
			mBinding.sendButton.setEnabled(false);

		}
	}

	private void checkEmail(User userProfile) {
		// メールアドレスの有効性チェック
		mProgressDialog = new ProgressDialogFragment();
		mProgressDialog.setMessage("Loading...");
		mProgressDialog.show(getChildFragmentManager(), getClassName());

		ReTSTADataManager dm = getReTSTADataManager();

		dm.checkEmail(getContext(), userProfile.mMailAddress, new ReTSTADataManager.ApiResult<CheckEmail[]>() {
			@Override
			public void onSuccess(CheckEmail[] responses) {
				// A successful check goes straight on to sendCode with the same profile; the
				// response array is not inspected.
				sendCode(userProfile);
			}
			@Override
			public void onError(ApiResponse response) {
				mProgressDialog.dismiss();

				Logger.warn(getClassName(), Objects.toString(response, null));
				// Server code 410 gets the already-registered message; any other error gets the
				// generic communication error message.
				String message =
						response.mCode == 410 ?
								"ご入力いただいたメールアドレスは会員登録が完了しています。" +
										"ログインをお試しいただくか、メールアドレスが間違っていないかご確認ください。" :
								"通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
				AlertDialogFragment dialogFragment = new AlertDialogFragment();
				dialogFragment.setMessage(message);
				dialogFragment.show(getChildFragmentManager(), getClassName());
				// 登録に失敗した場合、変更していたemailをもとに戻す
				mProfile.mMailAddress = mBeforeEmail;
			}
		});
	}

	// 認証コードを送信
	private void sendCode(@NonNull User userProfile) {

		String sendCodeDateTime = mPref.loadSendCodeDateTime();
		Calendar beforeDate = Calendar.getInstance();
		Calendar currentDate = Calendar.getInstance();

		// Without a stored send time the limit is skipped and the code is sent at once.
		if (sendCodeDateTime != null) {

			try {
				SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				dateFormatter.setTimeZone(DateTimeUtil.TIME_ZONE.TOKYO.getTimeZone());
				// The stored text is parsed as Tokyo time with the same pattern used when saving
				// it, which gives an instant comparable to now.
				beforeDate.setTime(dateFormatter.parse(sendCodeDateTime));
				// 差分を秒で表す
				long diff = (currentDate.getTimeInMillis() - beforeDate.getTimeInMillis()) / 1000;

				// diff is whole seconds since the last send. For example, a send 12 seconds ago
				// gives 12, which blocks, while 30 or more lets the send go ahead. A stored time
				// in the future gives a negative diff and also blocks.
				if (diff < 30) {
					// 前回通信時間が30秒未満の場合は送信しない
					mProgressDialog.dismiss();
					mProfile.mMailAddress = mBeforeEmail;
					AlertDialogFragment dialogFragment = new AlertDialogFragment();
					dialogFragment.setMessage("認証コードを続けて送信することはできません。30秒後に再度お試しください。");
					dialogFragment.show(getChildFragmentManager(), getClassName());
					return;
				}
			} catch (Exception exception) {
				// Exceptionの場合送信する
			}
		}

		ReTSTADataManager dm = getReTSTADataManager();
		dm.sendCode(getContext(), userProfile.mMailAddress, new ReTSTADataManager.ApiResult<SendCode>() {
			@Override
			public void onSuccess(@NonNull SendCode response) {
				mProgressDialog.dismiss();
				// SendCode再送信制限のために送信時間を保存

				mPref.saveSendCodeDateTime(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));

				// The time is saved before navigating, so the 30-second limit counts from this
				// successful send. The code-entry screen gets the profile with the new address,
				// the tag edit_email and the response's mCode.
				showNextScreen(EditMailAddressFragmentDirections.showAuthCodeInputFragment(userProfile, "edit_email", response.mCode));
			}
			@Override
			public void onError(ApiResponse response) {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				String message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
				AlertDialogFragment dialogFragment = new AlertDialogFragment();
				dialogFragment.setMessage(message);
				dialogFragment.show(getChildFragmentManager(), getClassName());
				mProfile.mMailAddress = mBeforeEmail;
			}
		});
	}

}
