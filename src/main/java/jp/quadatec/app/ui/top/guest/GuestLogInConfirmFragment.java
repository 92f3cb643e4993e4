/*
 * Shows the guest profile handed over by the input screen and, when next is pressed, saves it with
 * saveLinkage under the current user key while a progress dialog is shown. On success the nickname
 * goes into preferences. If no terms-agreement date is stored, the fragment registers with
 * TermsAgreeListener and opens the terms screen, so the agreement comes back to onAgreeTerms;
 * otherwise it calls onAgreeTerms at once. onAgreeTerms replaces the whole task with MainActivity.
 * A failed save shows an error dialog and leaves this screen in place so the user can retry.
 */
package jp.quadatec.app.ui.top.guest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.GuestLogInConfirmBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.ui.top.TermsAgreeListener;
import jp.quadatec.app.util.Logger;

/**
 * ゲスト情報確認画面. 入力内容をゲストのプロフィール（リンケージ種別 "original"）として保存し、
 * 利用規約に同意していなければ規約画面を経て、ホームへ進む.
 */
public class GuestLogInConfirmFragment extends BaseFragment implements TermsAgreeListener.OnAgreeTermsListener {

    private GuestLogInConfirmBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getLanguageResource("3_1_login", "use_as_guest"));

        mBinding = DataBindingUtil.inflate(inflater, R.layout.guest_log_in_confirm, container, false);
        // requireArguments throws when no arguments are set. The user read here is the same object
        // that the next button's listener later saves.
        User user = (User) requireArguments().getSerializable("user");
        mBinding.setProfile(user);

        // The cast to LoginActivity means this fragment works only when hosted there.
        mBinding.backButton.setOnClickListener(v -> ((LoginActivity) requireActivity()).popBackStack());
        mBinding.nextButton.setOnClickListener(v -> saveGuestProfile(user));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onAgreeTerms() {
        // getActivity can be null when the agreement arrives after the fragment has been detached;
        // nothing happens in that case.
        Optional.ofNullable(getActivity()).ifPresent(activity -> {
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the whole login stack, so back from home
            // cannot return to these screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        });
    }

    private void saveGuestProfile(User user) {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().saveLinkage(getContext(), "original", getReTSTADataManager().getUserKey(), user,
                new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage result) {
                        // The progress dialog is dismissed first in both outcomes so it never
                        // outlives the request.
                        progressDialog.dismiss();
                        getPreferences().saveNickname(user.mNickname);

                        String agreedDate = getPreferences().loadTermsAgreedDate();
                        // A null date and an empty date both count as not yet agreed.
                        if (agreedDate == null || agreedDate.isEmpty()) {
                            // Registration must come before navigating so that the agreement on
                            // the terms screen reaches this fragment; the singleton keeps the
                            // reference until it is replaced.
                            TermsAgreeListener.getInstance().setOnAgreeTermsListener(GuestLogInConfirmFragment.this);
                            showNextScreen(R.id.terms_fragment);
                        } else {
                            onAgreeTerms();
                        }
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        progressDialog.dismiss();
                        Logger.warn(getClassName(), Objects.toString(response, ""));
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }
}
