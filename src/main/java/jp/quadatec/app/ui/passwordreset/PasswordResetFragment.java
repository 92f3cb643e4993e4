/*
 * Lets the user choose a new password after a password reset and writes it back into the user's
 * stored linkage data. The button handler checks the two inputs locally. It then logs in to the
 * linkage with the saved reset email address. On success, fetchLinkage reads the linkage JSON into
 * a User, sets the new password and passes it to saveProfile, which saves it and navigates to the
 * completion screen. mProgressDialog spans the login and fetch steps, while saveProfile shows its
 * own dialog, and any failure ends in an error alert.
 */
package jp.quadatec.app.ui.passwordreset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PasswordResetBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.Logger;

public class PasswordResetFragment extends BaseFragment {

    /**
     * Shared by the click handler and fetchLinkage's callbacks; a new instance replaces it on
     * every click, and it stays visible from login until the fetch callback dismisses it.
     */
    private ProgressDialogFragment mProgressDialog;
    private PasswordResetBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getLanguageResource("3_7_password_reset", "header"));
        // Not attached to the container here, because the fragment host adds the returned root
        // view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.password_reset, container, false);

        mBinding.changePasswordButton.setOnClickListener(v -> onClickChangePasswordButton());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Released only in onDestroy, so the binding lives as long as the fragment instance.
        mBinding = null;
        super.onDestroy();
    }

    private void onClickChangePasswordButton() {
        mProgressDialog = new ProgressDialogFragment();
        // Shown before validation, so every early exit below must dismiss it.
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        // Objects.toString turns a null text value into "", so the checks below only ever see
        // empty strings, never null.
        String newPassword = Objects.toString(mBinding.newPasswordInput.getText(), "");
        String newPasswordReinput = Objects.toString(mBinding.newPasswordReinputInput.getText(), "");

        String errorMessage = null;
        // Checks run in order and only the first failure is reported: an empty field, then the
        // format (6 to 12 ASCII letters or digits, so "abc12" fails on length and "abc-123" fails
        // on the hyphen), then a mismatch; the re-entered value needs no format check because it
        // must equal the first.
        if (newPassword.isEmpty() || newPasswordReinput.isEmpty()) {
            // 未入力の項目があります。
            errorMessage = "未入力の項目があります";
        } else if (!newPassword.matches("[A-Za-z0-9]{6,12}")) {
            // 正しいパスワードを入力してください
            errorMessage = "正しいパスワードを入力してください";
        } else if (!newPassword.equals(newPasswordReinput)) {
            // 確認用パスワードと一致しませんでした。
            errorMessage = "確認用パスワードと一致しませんでした。";
        }
        if (errorMessage != null) {
            mProgressDialog.dismiss();

            AlertDialogFragment alertDialog = new AlertDialogFragment();
            alertDialog.setMessage(errorMessage);
            alertDialog.show(getChildFragmentManager(), getClassName());
            return;
        }

        // パスワードリセットで使用したメールアドレスをPreferencesから取得
        String mailAddress = getPreferences().loadPasswordResetMailAddress();

        // The login must succeed before the linkage is fetched; its response body is not used, and
        // the progress dialog stays up into fetchLinkage.
        getReTSTADataManager().loginLinkage(getContext(), "email", mailAddress, new ReTSTADataManager.ApiResult<LinkageLogin>() {
            @Override
            public void onSuccess(LinkageLogin response) {
                fetchLinkage(mailAddress, newPassword);
            }

            @Override
            public void onError(ApiResponse error) {
                mProgressDialog.dismiss();

                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setMessage("エラーが発生しました");
                alertDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void fetchLinkage(String mailAddress, String newPassword) {
        getReTSTADataManager().fetchLinkage(getContext(), "email", mailAddress, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] response) {
                // Dismissed before the response is checked, so the error paths below dismiss it a
                // second time.
                mProgressDialog.dismiss();

                // A null or empty array is reported through onError with status 0, like any other
                // failure.
                if (response == null || response.length == 0) {
                    onError(new ApiResponse(0, "no content"));
                    return;
                }

                try {
                    // Only the first linkage is used, and any further entries are ignored.
                    Linkage linkage = response[0];
                    // A parse failure, or a null result that makes the next line throw, is caught
                    // below and shown as a generic error.
                    User user = new Gson().fromJson(linkage.mLinkageData, User.class);
                    user.mRawPassword.set(newPassword);
                    // The save is keyed by the mail address parsed from the linkage data, not by
                    // the address loaded from preferences.
                    saveProfile(user);
                } catch (Exception e) {
                    onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onError(ApiResponse error) {
                mProgressDialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(error, ""));

                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setMessage("エラーが発生しました");
                alertDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void saveProfile(User user) {
        // Uses a local dialog, because mProgressDialog has already been dismissed by the time this
        // runs.
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().saveLinkage(getContext(), "email", user.mMailAddress, user, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage response) {
                progressDialog.dismiss();
                // The stored reset address is cleared only after a successful save, so after a
                // failure it is still there for another attempt.
                getPreferences().savePasswordResetMailAddress(null);
                showNextScreen(PasswordResetFragmentDirections.showPasswordResetCompleted());
            }

            @Override
            public void onError(ApiResponse error) {
                progressDialog.dismiss();
                Logger.warn(getClassName(), Objects.toString(error, ""));

                AlertDialogFragment alertDialog = new AlertDialogFragment();
                alertDialog.setMessage("エラーが発生しました");
                alertDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false without calling BaseFragment's handler.
        return false;
    }
}
