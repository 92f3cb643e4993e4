/*
 * Drives the password-reissue form, which takes a mail address and a consent checkbox. Pressing
 * send chains three asynchronous calls: a linkage login by email, a password reset, and a login
 * with the last stored user key. The final login merges the returned points, coupons and stamp
 * cards into the "pref" SharedPreferences as JSON, then navigates to the completion screen.
 * mBinding is nulled in onDestroy, and each callback checks it so that nothing touches the views
 * after the fragment is destroyed.
 */
package jp.quadatec.app.ui.top.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.PasswordReissueBinding;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.Logger;

public class PasswordReissueFragment extends BaseFragment {
    /**
     * A null value doubles as the signal that the fragment is destroyed, and the asynchronous
     * callbacks test for it before doing any work.
     */
    private PasswordReissueBinding mBinding = null;
    /**
     * Created on each valid send and kept open through the linkage and reset calls. It is
     * dismissed on reset success or on whichever call fails first.
     */
    private ProgressDialogFragment mProgressDialog = null;

    public PasswordReissueFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        String[] headerResource = {"3_4_password_reissue", "header"};
        String title = this.getLanguageResource(headerResource);
        this.setTitle(title);
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.password_reissue, container, false);
        // Both handlers move focus to the message label first, taking it off the mail input before
        // acting.
        this.mBinding.checkBox.setOnClickListener(v -> {
            mBinding.messageLabel.requestFocus();
            this.onCheckBoxClicked();
        });
        this.mBinding.sendButton.setOnClickListener(v -> {
            mBinding.messageLabel.requestFocus();
            this.onClickSendButton();
        });
        return this.mBinding.getRoot();
    }

    public void onDestroy() {
        this.mBinding = null;
        super.onDestroy();
    }

    private void onClickSendButton() {
        // A null address is turned into "" so that it fails the emptiness check below instead of
        // being sent.
        String mailAddress = Objects.toString(this.mBinding.getMailAddress(), "");
        // Validation runs in order: missing input first, then missing consent. Each failure shows
        // an inline error and sends no request.
        if (mailAddress.isEmpty()) {
            this.showErrorMessage("入力されていない項目が無いかご確認ください。");
        } else if (!this.mBinding.checkBox.isChecked()) {
            this.showErrorMessage("注意事項への同意をお願いします。");
        } else {
            this.mProgressDialog = new ProgressDialogFragment();
            this.mProgressDialog.show(this.getChildFragmentManager(), this.getClassName());
            this.getReTSTADataManager().loginLinkage(this.getContext(), "email", mailAddress, new ReTSTADataManager.ApiResult<LinkageLogin>() {
                // The progress dialog is not dismissed here, so it stays visible while the reset
                // request runs.
                public void onSuccess(LinkageLogin data) {
                    PasswordReissueFragment.this.resetPassword();
                }

                public void onError(ApiResponse error) {
                    if (PasswordReissueFragment.this.mBinding == null) {
                        return;
                    }
                    PasswordReissueFragment.this.mProgressDialog.dismiss();
                    Logger.warn(PasswordReissueFragment.this.getClassName(), Objects.toString(error, ""));
                    // A 404 is shown as an inline wrong-address message. Every other failure,
                    // including a null error, shows a communication-error alert.
                    if (error != null && error.mCode == 404) {
                        PasswordReissueFragment.this.showErrorMessage("メールアドレスが正しくありません。\nメールアドレスに誤りが無いかご確認ください。");
                    } else {
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                        alertDialogFragment.show(PasswordReissueFragment.this.getChildFragmentManager(), PasswordReissueFragment.this.getClassName());
                    }
                }
            });
        }

    }

    private void resetPassword() {
        this.getReTSTADataManager().resetPassword(this.getContext(), new ReTSTADataManager.ApiResult<Void>() {
            public void onSuccess(Void data) {
                if (PasswordReissueFragment.this.mBinding == null) {
                    return;
                }
                PasswordReissueFragment.this.mProgressDialog.dismiss();
                // The address is kept for the reset screen that the mail's link opens.
                String mailAddress = Objects.toString(PasswordReissueFragment.this.mBinding.mailAddressInput.getText(), null);
                PasswordReissueFragment.this.getPreferences().savePasswordResetMailAddress(mailAddress);
                PasswordReissueFragment.this.loginAtNewUser();
            }

            public void onError(ApiResponse error) {
                if (PasswordReissueFragment.this.mBinding == null) {
                    return;
                }
                PasswordReissueFragment.this.mProgressDialog.dismiss();
                Logger.warn(PasswordReissueFragment.this.getClassName(), Objects.toString(error, ""));
                if (error != null && error.mCode == 404) {
                    PasswordReissueFragment.this.showErrorMessage("メールアドレスが正しくありません。");
                } else {
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                    alertDialogFragment.show(PasswordReissueFragment.this.getChildFragmentManager(), PasswordReissueFragment.this.getClassName());
                }
            }
        });
    }

    private void showErrorMessage(String errorMessage) {
        this.mBinding.setErrorMessage(errorMessage);
    }

    private void loginAtNewUser() {
        // The key of the last logged-in user is read from preferences as a String and passed to
        // loginUser.
        String userKey = (String) this.getPreferences().loadPreferences("retsta_last_user_key", String.class);
        this.getReTSTADataManager().loginUser(this.getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            public void onSuccess(UserInfo data) {
                if (PasswordReissueFragment.this.mBinding == null) {
                    return;
                }
                // The dialog was normally already dismissed on the reset success path, so it is
                // dismissed here only if it is still showing.
                if (PasswordReissueFragment.this.mProgressDialog != null && PasswordReissueFragment.this.mProgressDialog.isVisible()) {
                    PasswordReissueFragment.this.mProgressDialog.dismiss();
                }

                SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                SharedPreferences pref = PasswordReissueFragment.this.getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                // A missing key yields "", which Gson parses to null, so the null checks below
                // create empty holders.
                PrefPoint prefPoint = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
                PrefCoupon prefCoupon = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
                PrefStampCard prefStampCard = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);
                Logger.debug("checkLoginBonus", "");
                if (prefPoint == null) {
                    prefPoint = new PrefPoint();
                    prefPoint.points = new ArrayList();
                }

                if (prefCoupon == null) {
                    prefCoupon = new PrefCoupon();
                    prefCoupon.coupon = new ArrayList();
                }

                if (prefStampCard == null) {
                    prefStampCard = new PrefStampCard();
                    prefStampCard.stampcard = new ArrayList();
                }

                // Each list from the response is appended to the stored list, so entries already
                // saved are kept alongside the new ones.
                Iterator iterator = data.getPointList().iterator();

                while (iterator.hasNext()) {
                    UserInfo.Point point = (UserInfo.Point) iterator.next();
                    prefPoint.points.add(point);
                }

                iterator = data.getCouponList().iterator();

                while (iterator.hasNext()) {
                    UserInfo.Coupon coupon = (UserInfo.Coupon) iterator.next();
                    prefCoupon.coupon.add(coupon);
                }

                iterator = data.getStampCardList().iterator();

                while (iterator.hasNext()) {
                    UserInfo.StampCard stampCard = (UserInfo.StampCard) iterator.next();
                    prefStampCard.stampcard.add(stampCard);
                }

                // Each key is written in its own edit, and commit() writes synchronously before
                // navigation starts.
                pref.edit().putString("points", gson.toJson(prefPoint)).commit();
                pref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                pref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
                // The completion screen opens only after all three preference writes have
                // finished.
                PasswordReissueFragment.this.showNextScreen(PasswordReissueFragmentDirections.showPasswordReissued());
            }

            public void onError(ApiResponse error) {
                if (PasswordReissueFragment.this.mBinding == null) {
                    return;
                }
                if (PasswordReissueFragment.this.mProgressDialog != null && PasswordReissueFragment.this.mProgressDialog.isVisible()) {
                    PasswordReissueFragment.this.mProgressDialog.dismiss();
                }

                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setButtonFlags(1);
                alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                alertDialogFragment.show(PasswordReissueFragment.this.getChildFragmentManager(), PasswordReissueFragment.this.getClassName());
            }
        });
    }

    /**
     * The send button is enabled exactly when the consent box is checked.
     */
    public void onCheckBoxClicked() {
        if (this.mBinding.checkBox.isChecked()) {
            this.mBinding.sendButton.setEnabled(true);
        } else {
            this.mBinding.sendButton.setEnabled(false);
        }
    }

    /**
     * Re-syncs the send button with the checkbox state when the screen returns. The guard covers
     * the case where the binding is gone.
     */
    public void onResume() {
        super.onResume();
        if (this.mBinding != null) {
            this.onCheckBoxClicked();
        }

    }
}
