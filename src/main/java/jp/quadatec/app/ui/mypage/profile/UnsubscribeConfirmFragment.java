/*
 * Runs the unsubscribe chain behind the confirm button, where each server call's callback starts
 * the next step, so the steps run strictly in order. The FCM linkage is removed, then the user.
 * After that, either a new user is registered, its lists saved and its FCM token linked, or the
 * stored last user key is used as it is. In both cases that key is logged in, its point, coupon
 * and stamp card lists replace those in the "pref" shared preferences, local login and
 * notification state is cleared and the completed screen opens. A failing step dismisses the
 * progress dialog and offers a retry of that step, and mBinding serves as the flag that the screen
 * still exists.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.annimon.stream.Optional;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.UnsubscribeConfirmBinding;
import jp.quadatec.app.network.model.FcmInfo;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.top.LoginActivity;
import jp.quadatec.app.util.Logger;

public class UnsubscribeConfirmFragment extends BaseFragment {

    private UnsubscribeConfirmBinding mBinding = null;

    private Preferences mPref;
    private AlertDialogFragment mAlertDialogFragment = null;
    /**
     * Created once with the fragment and shown again whenever the chain restarts; each error path
     * dismisses it before the retry dialog appears.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A view kept from an earlier creation is returned as is, so listeners are set and mPref
        // is read only on the first inflation.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe_confirm, container, false);

        // Every callback in the chain reads mPref, so it must be set before either button can be
        // pressed.
        mPref = getPreferences();

        mBinding.cancelButton.setOnClickListener(view -> showPreviousScreen(UnsubscribeConfirmFragmentDirections.backToEditLoginProfileFragment()));
        mBinding.unsubscribeButton.setOnClickListener(view -> onClickUnsubscribeButton());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Answers of the chain that arrive after this are dropped, as the screen is gone.
        mBinding = null;
        super.onDestroy();
    }

    private void onClickUnsubscribeButton() {

        // The dialog stays up across all steps; only loginAtNewUser's success or an error handler
        // that offers a retry dismisses it.
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());


        // The chain starts with the FCM linkage; removeUser follows whatever its outcome.
        removeFcmLinkage();
    }
    private List<Runnable> mErrorList = new ArrayList<>();

    private void removeUser() {
        // Deletes the current user on the server and, on success, picks the next step from the
        // stored last user key.
        getReTSTADataManager().removeUser(getContext(),new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (mBinding == null) {
                    return;
                }
                // The login flag is cleared as soon as the server removal succeeds, so a later
                // failure in the chain leaves the app logged out.
                mPref.saveIsLogIn(false);

                String lastUserKey = (String)mPref.loadPreferences("retsta_last_user_key", String.class);
                String currentUserKey = getReTSTADataManager().getUserKey();

                // Example: stored key "A" and current key "B" leads to a login as A; a null stored
                // key, or one equal to the current key, registers a new user instead.
                if(lastUserKey != null && lastUserKey.equals(currentUserKey) == false) {
                    loginAtNewUser();
                } else {
                    registerNewUser();
                }
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                // Unlike the other steps, this retry restarts the whole chain from
                // onClickUnsubscribeButton, so the progress dialog shows again and the linkage
                // removal repeats.
                showErrorDialog(() -> {
                    onClickUnsubscribeButton();
                });
            }
        });
    }


    private void registerNewUser() {
        // On success the new user's key becomes the stored last user key, which loginAtNewUser
        // reads later in the chain.
        getReTSTADataManager().registerUser(getContext(),null,new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (mBinding == null) {
                    return;
                }
                String userKey = userInfo.mUserKey;

                mPref.savePreference("retsta_last_user_key", userKey);


                final SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                Date now = new Date();

                final Gson gson = new Gson();
                // An empty default makes Gson return null, which the branches below turn into
                // empty lists.
                final String examplePoint = preferences.getString("points", "");
                final PrefPoint point = gson.fromJson(examplePoint, PrefPoint.class);

                final String coupons = preferences.getString("coupons", "");
                final PrefCoupon prefCoupon = gson.fromJson(coupons, PrefCoupon.class);

                final String stampcards = preferences.getString("stampcards", "");
                final PrefStampCard prefStampCard = gson.fromJson(stampcards, PrefStampCard.class);

                Logger.debug("checkLoginBonus", "");

                PrefPoint saveData;
                if (point == null) {
                    saveData = new PrefPoint();
                    saveData.points = new ArrayList<>();
                } else {
                    saveData = point;
                }
                PrefCoupon saveCoupon;
                if (prefCoupon == null) {
                    saveCoupon = new PrefCoupon();
                    saveCoupon.coupon = new ArrayList<>();
                } else {
                    saveCoupon = prefCoupon;
                }
                PrefStampCard saveStampcard;
                if (prefStampCard == null) {
                    saveStampcard = new PrefStampCard();
                    saveStampcard.stampcard = new ArrayList<>();
                } else {
                    saveStampcard = prefStampCard;
                }

                // Server lists are appended to what was stored, with no check for duplicates: 2
                // stored points plus 1 from the server saves 3 entries.
                for(UserInfo.Point updatePoint : userInfo.getPointList()) {
                    saveData.points.add(updatePoint);
                }

                for(UserInfo.Coupon updateCoupon : userInfo.getCouponList()) {
                    saveCoupon.coupon.add(updateCoupon);
                }

                for(UserInfo.StampCard updateStampCard : userInfo.getStampCardList()) {
                    saveStampcard.stampcard.add(updateStampCard);
                }

                // Each key is written in its own synchronous commit; loginAtNewUser overwrites all
                // three shortly after.
                preferences.edit().putString("points", gson.toJson(saveData)).commit();
                preferences.edit().putString("coupons", gson.toJson(saveCoupon)).commit();
                preferences.edit().putString("stampcards", gson.toJson(saveStampcard)).commit();

                // The FCM token is linked only after the preferences are written.
                saveFcmLinkage();
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                showErrorDialog(() -> {
                    registerNewUser();
                });
            }
        });
    }
    private void loginAtNewUser() {
        // After registerNewUser this is the key just stored; otherwise it is the older key that
        // differed from the current one.
        String myUserKey = (String)mPref.loadPreferences("retsta_last_user_key", String.class);

        getReTSTADataManager().loginUser(getContext(),myUserKey,new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (mBinding == null) {
                    return;
                }
                // Success ends the server chain, so the progress dialog is dismissed here and not
                // in onUnsubscribed.
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                final SharedPreferences preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                final Gson gson = new Gson();
                // These three are always null, so each branch below takes the empty-list path and
                // the stored lists are replaced by exactly this user's lists.
                final PrefPoint point = null;
                final PrefCoupon prefCoupon = null;
                final PrefStampCard prefStampCard = null;

                Logger.debug("checkLoginBonus", "");

                PrefPoint saveData;
                if (point == null) {
                    saveData = new PrefPoint();
                    saveData.points = new ArrayList<>();
                } else {
                    saveData = point;
                }
                PrefCoupon saveCoupon;
                if (prefCoupon == null) {
                    saveCoupon = new PrefCoupon();
                    saveCoupon.coupon = new ArrayList<>();
                } else {
                    saveCoupon = prefCoupon;
                }
                PrefStampCard saveStampcard;
                if (prefStampCard == null) {
                    saveStampcard = new PrefStampCard();
                    saveStampcard.stampcard = new ArrayList<>();
                } else {
                    saveStampcard = prefStampCard;
                }

                for(UserInfo.Point updatePoint : userInfo.getPointList()) {
                    saveData.points.add(updatePoint);
                }

                for(UserInfo.Coupon updateCoupon : userInfo.getCouponList()) {
                    saveCoupon.coupon.add(updateCoupon);
                }

                for(UserInfo.StampCard updateStampCard : userInfo.getStampCardList()) {
                    saveStampcard.stampcard.add(updateStampCard);
                }

                // Overwrites any values registerNewUser wrote earlier in the same chain.
                preferences.edit().putString("points", gson.toJson(saveData)).commit();
                preferences.edit().putString("coupons", gson.toJson(saveCoupon)).commit();
                preferences.edit().putString("stampcards", gson.toJson(saveStampcard)).commit();

                onUnsubscribed();
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                showErrorDialog(() -> {
                    loginAtNewUser();
                });
            }
        });
    }

        /**
         * Runs only after every server step has succeeded; it clears the local session values and
         * notification channel subscriptions, then moves forward to the completed screen.
         */
        private void onUnsubscribed() {
        mPref.saveIsLoggedIn(false);
        mPref.saveNickname(null);
        mPref.saveGuestFirstSetting("");
        // Each call removes one group of notification topics or areas kept for the old user.
        NotificationChannelSettings.removeAllLAlertArea(getContext());
        NotificationChannelSettings.removeAllUserProfileTopic(getContext());
        NotificationChannelSettings.removeAllSegmentArea(getContext());
        NotificationChannelSettings.removeAllOnTimeArea(getContext());
        mPref.savePopUpInfoDate("");
        showNextScreen(UnsubscribeConfirmFragmentDirections.showUnsubscribeCompletedFragment());
    }

    /**
     * Clears the popup info date and sends the "KEY_FINISH" local broadcast before it finishes
     * this activity and starts LoginActivity.
     */
    private void showTopScreen() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        mPref.savePopUpInfoDate("");
        Intent cIntent = new Intent("KEY_FINISH");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(cIntent);

        getActivity().finish();
        startActivity(intent);
    }

    /**
     * Shows the communication error dialog with button flag 1; its OK button runs the onAction
     * passed in, which retries the failed step.
     */
    private void showErrorDialog(Runnable onAction) {
        final AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
        dialogFragment.setButtonFlags(1);
        dialogFragment.setPositiveButton((dialog, which) -> onAction.run());
        dialogFragment.show(getChildFragmentManager(), getClassName());
    }



    private void saveFcmLinkage() {
        String fcmToken = mPref.loadFcmToken();
        String uuid = getReTSTADataManager().getUserKey();
        // With no user key there is nothing to link the token to, so the linkage is skipped and
        // the chain goes straight to the login.
        if (uuid == null || uuid.isEmpty()){
            loginAtNewUser();
            return;
        }
        FcmInfo fcmLink = new FcmInfo();
        fcmLink.mFcmToken = fcmToken;
        // Links the stored FCM token under the "firebase" type for this user key; success goes
        // straight on to loginAtNewUser.
        getReTSTADataManager().saveLinkage(getContext(),"firebase",uuid,fcmLink,new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage linkage) {
                loginAtNewUser();
            }
            // Failure dismisses the progress dialog and shows the error dialog.
            @Override
            public void onError(ApiResponse apiResponse) {
                if (mBinding == null) {
                    return;
                }
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                showErrorDialog(() -> {
                    saveFcmLinkage();
                });
            }
        });
    }



    private void removeFcmLinkage() {
        // Both outcomes continue to removeUser, so a failed unlink never stops the unsubscribe and
        // no retry dialog appears for this step.
        getReTSTADataManager().removeLinkage(getContext(),"firebase",new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                removeUser();
            }


            @Override
            public void onError(ApiResponse apiResponse) {
                removeUser();
            }
        });
    }
}
