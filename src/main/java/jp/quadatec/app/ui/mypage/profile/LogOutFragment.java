/*
 * Logs the current account out and leaves the app signed in as a fresh user. Once the consent
 * checkbox enables the button, logOut shows a progress dialog and removes the "firebase" linkage.
 * On success it either logs in directly with a stored last user key that differs from the data
 * manager's current key, or first calls registerUser and stores the returned key. loginAtNewUser
 * then merges the server's points, coupons and stamp cards into JSON lists in the "pref"
 * SharedPreferences and calls showLoggedOutDialog, which clears login flags, nickname and
 * notification topics and navigates to the completion screen.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.LogOutBinding;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.Logger;

public class LogOutFragment extends BaseFragment {
    private LogOutBinding mBinding;
    /**
     * App preference wrapper from getPreferences(); holds the retsta_last_user_key that both the
     * branch in logOut and loginAtNewUser read.
     */
    private Preferences mPref;
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private ProgressDialogFragment mProgressDialogFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ログアウト");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.log_out, container, false);
        mPref = getPreferences();
        // The click only starts logOut(). Every failure path dismisses the progress dialog and
        // shows the same network-error alert. An answer that arrives after the fragment is
        // destroyed (mBinding null) is dropped, as the screen is gone.
        mBinding.logOutButton.setOnClickListener(v -> logOut());
        // One dialog instance per created view, reused on each logout attempt; logOut shows it,
        // and it is dismissed on login success or in an error callback.
        mProgressDialogFragment = new ProgressDialogFragment();

        // Each checkbox click re-evaluates whether the logout button may be pressed; see
        // onCheckBoxClicked.
        mBinding.checkBoxConsent.setOnClickListener(v -> onCheckBoxClicked());

        // Cancel leaves through MainActivity's back stack; under any other host activity the click
        // does nothing.
        mBinding.cancelButton.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                 ((MainActivity) activity).popBackStack();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy without a created view. Once mBinding is null, every
        // pending callback returns at its first line, so no preference write or navigation follows
        // the destroy.
        if (mBinding != null) {
            mBinding.logOutButton.setOnClickListener(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Each step runs only inside the previous step's onSuccess, so a failure stops the chain where
     * it happens. Login flags and notification topics are untouched in that case, as only the last
     * step changes them.
     */
    private void logOut() {
        Optional.ofNullable(mProgressDialogFragment).ifPresent(it -> it.show(getChildFragmentManager(), getClassName()));
        // The linkage is removed before any local change, so if this call fails nothing stored has
        // changed and the button can simply be pressed again.
        getReTSTADataManager().removeLinkage(getContext(), "firebase", new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (mBinding == null) {
                    return;
                }
                // The stored lists queue the logged-out account's popups; they are dropped so that
                // the steps below store only the next user's entries.
                getContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().remove("points").remove("coupons").remove("stampcards").commit();
                // Example: stored "A" with current "B" goes straight to loginAtNewUser, which logs
                // in with "A". A stored null, or a key equal to the current one, takes the
                // register branch, which saves a new key before logging in.
                String userKey = mPref.loadPreferences("retsta_last_user_key", String.class);
                String nowUserKey = getReTSTADataManager().getUserKey();
                if (userKey != null && !userKey.equals(nowUserKey)) {
                    loginAtNewUser();
                } else {
                    getReTSTADataManager().registerUser(getContext(), null, new ReTSTADataManager.ApiResult<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo result) {
                            if (mBinding == null) {
                                return;
                            }
                            String userResultKey = result.mUserKey;
                            // Overwrites the stored key before loginAtNewUser reads it back, so
                            // the login that follows uses the key just registered.
                            mPref.savePreference("retsta_last_user_key", userResultKey);

                            SharedPreferences sharedPref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                            Date dt = new Date();
                            Gson gson = new Gson();
                            PrefPoint prefPoint = gson.fromJson(sharedPref.getString("points", ""), PrefPoint.class);
                            PrefCoupon prefCoupon = gson.fromJson(sharedPref.getString("coupons", ""), PrefCoupon.class);
                            PrefStampCard prefStampCard = gson.fromJson(sharedPref.getString("stampcards", ""), PrefStampCard.class);

                            Logger.debug("checkLoginBonus", "");
                            if (prefPoint == null) {
                                prefPoint = new PrefPoint();
                                prefPoint.points = new ArrayList<>();
                            }
                            if (prefCoupon == null) {
                                prefCoupon = new PrefCoupon();
                                prefCoupon.coupon = new ArrayList<>();
                            }
                            if (prefStampCard == null) {
                                prefStampCard = new PrefStampCard();
                                prefStampCard.stampcard = new ArrayList<>();
                            }

                            // Server entries are appended to the lists, which were emptied when
                            // the linkage was removed, so they hold only the new user's entries.
                            for (UserInfo.Point p : result.getPointList()) {
                                prefPoint.points.add(p);
                            }
                            for (UserInfo.Coupon c : result.getCouponList()) {
                                prefCoupon.coupon.add(c);
                            }
                            for (UserInfo.StampCard s : result.getStampCardList()) {
                                prefStampCard.stampcard.add(s);
                            }

                            // Each list is written with its own synchronous commit. loginAtNewUser
                            // reads these values back and appends the login response's lists after
                            // them.
                            sharedPref.edit().putString("points", gson.toJson(prefPoint)).commit();
                            sharedPref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                            sharedPref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();

                            mPref.saveGuestFirstSetting(null);
                            loginAtNewUser();
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            if (mBinding == null) {
                                return;
                            }
                            // A registration error ends the chain here, after the points, coupons
                            // and stamp card keys have already been removed.
                            Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                            AlertDialogFragment dialog = new AlertDialogFragment();
                            dialog.setButtonFlags(1);
                            dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                            dialog.show(getChildFragmentManager(), getClassName());
                        }
                    });
                }
            }

            @Override
            public void onError(ApiResponse error) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setButtonFlags(1);
                dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    private void loginAtNewUser() {
        // Takes the key from preferences rather than as a parameter, so every caller must leave
        // the intended key stored before calling.
        String userKey = mPref.loadPreferences("retsta_last_user_key", String.class);
        getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                if (mBinding == null) {
                    return;
                }
                // The progress dialog closes as soon as the login answer arrives, before the
                // preference writes and the navigation.
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                SharedPreferences sharedPref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                // Same merge as in registration. A missing key yields null and is replaced by an
                // empty list, and the user's server lists are appended to the stored ones (emptied
                // when the linkage was removed, then filled only by the register branch).
                PrefPoint prefPoint = gson.fromJson(sharedPref.getString("points", ""), PrefPoint.class);
                PrefCoupon prefCoupon = gson.fromJson(sharedPref.getString("coupons", ""), PrefCoupon.class);
                PrefStampCard prefStampCard = gson.fromJson(sharedPref.getString("stampcards", ""), PrefStampCard.class);

                Logger.debug("checkLoginBonus", "");
                if (prefPoint == null) {
                    prefPoint = new PrefPoint();
                    prefPoint.points = new ArrayList<>();
                }
                if (prefCoupon == null) {
                    prefCoupon = new PrefCoupon();
                    prefCoupon.coupon = new ArrayList<>();
                }
                if (prefStampCard == null) {
                    prefStampCard = new PrefStampCard();
                    prefStampCard.stampcard = new ArrayList<>();
                }

                for (UserInfo.Point p : result.getPointList()) {
                    prefPoint.points.add(p);
                }
                for (UserInfo.Coupon c : result.getCouponList()) {
                    prefCoupon.coupon.add(c);
                }
                for (UserInfo.StampCard s : result.getStampCardList()) {
                    prefStampCard.stampcard.add(s);
                }
                // Example: if registration stored two points and the login returns three, the
                // points list holds five entries after this write.
                sharedPref.edit().putString("points", gson.toJson(prefPoint)).commit();
                sharedPref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                sharedPref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
                showLoggedOutDialog();
            }

            @Override
            public void onError(ApiResponse error) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setButtonFlags(1);
                dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * Local cleanup after the server steps. It has no mBinding check of its own and relies on its
     * only caller, loginAtNewUser's onSuccess, having made one.
     */
    private void showLoggedOutDialog() {
        getPreferences().saveIsLoggedIn(false);
        getPreferences().saveIsLogIn(false);

        //Topicの解除
        NotificationChannelSettings.removeAllSegmentArea(getContext());
        NotificationChannelSettings.removeAllLAlertArea(getContext());
        NotificationChannelSettings.removeFbcAllAlertArea(getContext());
        NotificationChannelSettings.removeAllOnTimeArea(getContext());
        NotificationChannelSettings.removeAllUserProfileTopic(getContext());

        mPref.saveNickname(null);
        mPref.saveGuestFirstSetting("");
        mPref.saveIsLogIn(false);

        showNextScreen(LogOutFragmentDirections.showLogOutCompletedFragment());
    }

    /**
     * Copies the checkbox state onto the button on each click, so unchecking disables logout
     * again. Reads mBinding directly, so it must run while the view exists.
     */
    public void onCheckBoxClicked() {
        if (mBinding.checkBoxConsent.isChecked()) {
            mBinding.logOutButton.setEnabled(true);
        } else {
            mBinding.logOutButton.setEnabled(false);
        }
    }
}
