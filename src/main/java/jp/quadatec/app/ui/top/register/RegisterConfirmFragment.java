/*
 * Confirms the entered registration profile and drives the server calls that register it. The User
 * passed in the fragment arguments is bound to the layout and read back from the binding when the
 * register button is pressed. That press checks connectivity, then checks the email and, if that
 * succeeds, sends a verification code and opens the code input screen. A second chain runs
 * saveLinkage, saveSnsAccount, saveProfile and loginUser, and each step calls the next one only
 * from its success callback. The last step stores login bonus data, subscribes to messaging topics
 * and opens the completed screen. The progress dialog kept in a field is shared by these
 * callbacks, and most error paths dismiss it and show an alert.
 */
package jp.quadatec.app.ui.top.register;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CheckEmail;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.data.SendCode;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.RegisterConfirmBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.Logger;
import jp.quadatec.app.util.NetworkUtil;

/**
 * 会員登録確認画面
 */
public class RegisterConfirmFragment extends BaseFragment {

    /**
     * Cleared only in onDestroy and not when the view is destroyed, so returning to this fragment
     * from the back stack reuses the inflated view and the profile bound to it.
     */
    private RegisterConfirmBinding mBinding = null;
    /**
     * Created in checkEmail and dismissed by whichever callback ends the request chain; the later
     * steps check it for null before dismissing it.
     */
    private ProgressDialogFragment mProgressDialog = null;

    private Preferences mPref;

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("新規会員登録");

        // Because the binding lasts until onDestroy, this early return also skips reading the
        // arguments again, so the profile already bound is kept.
        if (mBinding != null) {
            // 複数回 Inflate しない
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.register_confirm, container, false);

        mPref = getPreferences();

        mBinding.backButton.setOnClickListener(view -> showPreviousScreen(RegisterConfirmFragmentDirections.showRegisterInput()));
        mBinding.registerButton.setOnClickListener(view -> onClickRegisterButton());

        // プロフィールに値を設定する
        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            // fromBundle reads the User argument, and registration later reads the same object
            // back through mBinding.getProfile().
            Optional.ofNullable(RegisterConfirmFragmentArgs.fromBundle(arguments)).ifPresent(args -> {
                User user = args.getUser();
                mBinding.setProfile(user);
            });
        });

        return mBinding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroy() {
        // Both listeners are cleared before the binding is dropped, which releases the lambdas
        // that capture this fragment.
        if (mBinding != null) {
            mBinding.backButton.setOnClickListener(null);
            mBinding.registerButton.setOnClickListener(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    private void onClickRegisterButton() {
        // Connectivity is checked only here, at the start; failures later in the chain are
        // reported by the onError callbacks.
        if(!NetworkUtil.isConnected(getContext())) {
            AlertDialogFragment alert = new AlertDialogFragment();
            alert.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
            alert.show(this.getChildFragmentManager(), this.getClassName());
        } else {
            User userProfile = mBinding.getProfile();
            checkEmail(userProfile);
        }
    }

    private void checkEmail(User userProfile) {
        // Each press creates a new dialog and stores it in the shared field, replacing any earlier
        // reference.
        mProgressDialog = new ProgressDialogFragment();
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        // The returned CheckEmail array is not inspected: any success moves on to sendCode, which
        // keeps the progress dialog open until it finishes.
        getReTSTADataManager().checkEmail(getContext(), userProfile.mMailAddress, new ReTSTADataManager.ApiResult<CheckEmail[]>() {
            @Override
            public void onSuccess(CheckEmail[] response) {
                // sendCode
                sendCode(userProfile);
            }

            @Override
            public void onError(ApiResponse response) {
                mProgressDialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(response, null));

                String errorMessage;
                // Status 410 is shown as an address whose registration is already complete; every
                // other failure gets the general communication error message.
                if (response.mCode == 410) {
                    errorMessage = "ご入力いただいたメールアドレスは会員登録が完了しています。ログインをお試しいただくか、メールアドレスが間違っていないかご確認ください。";
                } else {
                    errorMessage = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                }

                // ダイアログ表示
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(errorMessage);
                alert.show(getChildFragmentManager(), getClassName());
            }
        });
    }
    private void saveLinkage(User userProfile) {
        // Saves an "email" linkage keyed by the mail address and passes the whole User; on success
        // the returned linkage data is stored before the SNS step runs.
        getReTSTADataManager().saveLinkage(getContext(),
"email",
userProfile.mMailAddress,
userProfile,
new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage response) {
                        mPref.saveLinkageData(response.mLinkageData);

                        saveSnsAccount(userProfile);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        // プログレスを消す
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }

                        Logger.warn(getClassName(), Objects.toString(response, null));

                        String errorMessage;
                        // Only an error body exactly equal to "linkage_id already used." gives the
                        // address-in-use message; a null response or a null body falls through to
                        // the general text.
                        if (response != null && response.mBody != null && response.mBody.equals("linkage_id already used.")) {
                            errorMessage = "入力したメールアドレスは既に使用されています。";
                        } else {
                            errorMessage = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        }
                        AlertDialogFragment alert = new AlertDialogFragment();
                        alert.setMessage(errorMessage);
                        alert.show(getChildFragmentManager(), getClassName());
                    }
                }
        );
    }

    private void saveSnsAccount(User userProfile) {
        SnsAccount snsAccount = SnsAccount.getInstance();

        // If any of the three SNS values is missing, the SNS linkage is skipped and the chain goes
        // straight to saveProfile, so an email-only registration still goes on.
        if (snsAccount.getLinkageType() == null ||
                snsAccount.getLoginInfo() == null ||
                snsAccount.getUserId() == null) {

            saveProfile(userProfile);
            return;
        }

        String linkageType = snsAccount.getLinkageType();
        String userId = snsAccount.getUserId();
        String loginInfo = snsAccount.getLoginInfo();

        getReTSTADataManager().saveLinkage(getContext(),
linkageType,
userId,
loginInfo,
new ReTSTADataManager.ApiResult<Linkage>() {
                    @Override
                    public void onSuccess(Linkage response) {
                        // The dialog is dismissed here on success even though saveProfile and
                        // loginUser still follow, so those steps run without it.
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                            mProgressDialog.dismiss();
                        }

                        mPref.saveLinkageData(response.mLinkageData);
                        saveProfile(userProfile);
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                            mProgressDialog.dismiss();
                        }
                        // ダイアログ表示
                        String errorMessage;
                        // Checks the same body text as saveLinkage. When it matches, linkageType
                        // picks the message, so "twitter" gives the Twitter message and any
                        // unlisted type gives the general SNS one.
                        if (response == null || response.mBody == null || !response.mBody.equals("linkage_id already used.")) {
                            errorMessage = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        } else {
                            switch (linkageType) {
                                case "facebook":
                                    errorMessage = "既に使用されているFacebookアカウントです。";
                                    break;
                                case "twitter":
                                    errorMessage = "既に使用されているTwitterアカウントです。";
                                    break;
                                default:
                                    errorMessage = "SNSアカウントは既に使用されています。";
                                    break;
                            }
                        }
                        AlertDialogFragment alert = new AlertDialogFragment();
                        alert.setMessage(errorMessage);
                        alert.show(getChildFragmentManager(), getClassName());

                        Logger.warn(getClassName(), Objects.toString(response, null));
                    }
                }
        );
    }
    private void saveProfile(User userProfile) {
        Profile profile = new Profile();
        // Null name parts become empty strings, so a missing first name still gives the last name
        // followed by a space.
        profile.mProfileName = Objects.toString(userProfile.mLastName, "") + " " + Objects.toString(userProfile.mFirstName, "");
        profile.mProfileEmail = userProfile.mMailAddress;
        profile.mProfileAddress = userProfile.mPrefecture;
        // The unselected placeholder and an empty string leave mProfileAge unset; calculateAge can
        // also return null when the text does not parse.
        if (userProfile.mBirthday != null && !(userProfile.mBirthday.equals("未選択") || userProfile.mBirthday.equals(""))) {
            profile.mProfileAge = calculateAge(userProfile.mBirthday);
        }
        // Null, and any value other than the two listed labels, maps to "other".
        if(userProfile.mGender == null) {
            profile.mProfileGender = "other";
        } else {

            if (userProfile.mGender.equals("男性")) {
                profile.mProfileGender = "male";
            } else if (userProfile.mGender.equals("女性")) {
                profile.mProfileGender = "female";
            } else {
                profile.mProfileGender = "other";
            }
        }
        // The birthday is sent exactly as entered, placeholder included, while an age bucket is
        // derived from it only when it holds a real value.
        profile.mProfileBirthday = userProfile.mBirthday;
        getReTSTADataManager().saveProfile(getContext(), profile, new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void response) {
                loginUser(userProfile);
            }

            @Override
            public void onError(ApiResponse response) {
                // プログレスを消す
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }

                // ダイアログ表示
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                alert.show(getChildFragmentManager(), getClassName());

                Logger.warn(getClassName(), Objects.toString(response, null));
            }
        });
    }

    private String calculateAge(String birthday) {
        // Both dates become eight-digit yyyyMMdd numbers, so subtracting them and dividing by
        // 10000 gives whole years. The lower four digits hold month and day, and when the
        // birthday's month and day are still ahead this year, the subtraction borrows one from the
        // year part. For a difference of 339795, 339795 / 10000 = 33, which falls in the "30"
        // bucket.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String nowDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        // Slashes and dots are removed so that input with either separator reduces to digits; any
        // other leftover character makes parseLong throw.
        String targetDate = birthday.replaceAll("/", "");
        targetDate = targetDate.replaceAll("\\.", "");

        try {
            long nowInteger = Long.parseLong(nowDate);
            long targetInteger = Long.parseLong(targetDate);
            // 年齢計算
            long age = (nowInteger - targetInteger) / 10000;

            // The buckets are decades: under 10 gives "under", 10 to 19 gives "10" and so on up to
            // "60", and 70 or more gives "over".
            if (age < 10) {
                return "under";
            } else if (age < 20) {
                return "10";
            } else if (age < 30) {
                return "20";
            } else if (age < 40) {
                return "30";
            } else if (age < 50) {
                return "40";
            } else if (age < 60) {
                return "50";
            } else if (age < 70) {
                return "60";
            } else {
                return "over";
            }

        } catch (Exception e) {
            // A parse failure is logged, and the method then reaches the return of null below.
            Logger.error(getClassName(), e.getMessage(), e);
        }

        return null;
    }

    private void loginUser(final User userProfile) {
        String userKey = getReTSTADataManager().getUserKey();

        // Without a stored user key no login request is made, so none of the callbacks below run.
        if (userKey == null || userKey.isEmpty()) {
            return;
        }

        getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                // プログレスを消す
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }

                // ログインボーナス反映
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // 共有プリファレンス操作
                final String PREF_NAME = "pref";
                // The login bonus lists are stored as JSON strings in the private "pref" file,
                // apart from mPref.
                SharedPreferences sharedPreferences = getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

                Gson gson = new Gson();
                // Gson returns null for the empty default string, and the null checks below
                // replace that with empty lists.
                PrefPoint prefPoint = gson.fromJson(sharedPreferences.getString("points", ""), PrefPoint.class);
                PrefCoupon prefCoupon = gson.fromJson(sharedPreferences.getString("coupons", ""), PrefCoupon.class);
                PrefStampCard prefStampCard = gson.fromJson(sharedPreferences.getString("stampcards", ""), PrefStampCard.class);
                Logger.debug("checkLoginBonus","");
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

                // Server points, coupons and stamp cards are added after the entries already
                // stored; nothing is removed or matched by key.
                for (UserInfo.Point serverPoint : response.getPointList()) {
                    prefPoint.points.add(serverPoint);
                }

                for (UserInfo.Coupon serverCoupon : response.getCouponList()) {
                    prefCoupon.coupon.add(serverCoupon);
                }

                for (UserInfo.StampCard serverStampCard : response.getStampCardList()) {
                    prefStampCard.stampcard.add(serverStampCard);
                }

                // commit writes synchronously, so all three lists are saved before the navigation
                // at the end of this callback.
                sharedPreferences.edit().putString("points", gson.toJson(prefPoint)).commit();
                sharedPreferences.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                sharedPreferences.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();

                mPref.saveIsLoggedIn(true);

                // Firebase Cloud Messaging の購読登録
                for (NotificationChannelSettings.Channel channel : NotificationChannelSettings.Channel.values()) {
                    // A channel is subscribed only when isPermittedTopicName allows its id for
                    // this context.
                    if (NotificationChannelSettings.isPermittedTopicName(getContext(), channel.getId()) && !channel.getId().equals("on_time_weather")) {
                        // 天気のみエリアを別で管理しているため除外
                        FirebaseMessaging.getInstance().subscribeToTopic(channel.getId());
                    }
                }
                // 市区町村トピックの購読登録
                if (userProfile.mCity != null && !userProfile.mCity.isEmpty()) {
                    // The city segment area uses slot 0.
                    NotificationChannelSettings.setSegmentArea(getContext(), userProfile.mCity, 0);
                }
                // 天気トピックの購読登録
                if(NotificationChannelSettings.isPermittedTopicName(getContext(), "on_time_weather")){
                    NotificationChannelSettings.setOnTimeArea(getContext(), userProfile.mRegion, 0);
                }
                // すべてトピックの購読登録
                if(NotificationChannelSettings.isPermittedTopicName(getContext(), NotificationChannelSettings.Channel.TOPICS_ALL.getId())) {
                    if(userProfile != null) {
                        // The main region takes slot 0 and each extra alert region takes the next
                        // slot, so two alert regions fill slots 1 and 2.
                        NotificationChannelSettings.setLAlertArea(getContext(), userProfile.mRegion, 0);
                        Logger.debug("setting","setLAlertArea:"+userProfile.mRegion);
                        if(userProfile.mAlertRegions != null) {
                            int num = 1;
                            for (String region : userProfile.mAlertRegions) {
                                NotificationChannelSettings
                                        .setLAlertArea(getContext(), region, num);
                                Logger.debug("setting","setLAlertArea:"+region);
                                ++num;
                            }
                        }
                    }
                }
                // プロフィールトピックの購読登録
                NotificationChannelSettings.setUserProfileTopic(getContext(), userProfile);

                SnsAccount.getInstance().removeLoginInfo();

                // The completed screen sets the logged-in flag again when its view is created.
                showNextScreen(R.id.register_completed_fragment);
            }

            @Override
            public void onError(ApiResponse response) {
                // A login failure only logs and dismisses the dialog; no alert is shown, so the
                // user stays on this screen.
                Logger.warn(getClassName(), Objects.toString(response, null));

                // プログレスを消す
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    private void sendCode(User userProfile) {
        // The last send time is kept in preferences, so the 30-second limit still holds after
        // leaving this screen and coming back.
        String sendCodeDateTime = mPref.loadSendCodeDateTime();
        Calendar now = Calendar.getInstance();

        if (sendCodeDateTime != null) {
            try {
                Calendar lastSent = Calendar.getInstance();
                // The stored string is parsed as Tokyo time; if parsing fails, the empty catch
                // swallows the error and the code is sent anyway.
                lastSent.setTime(DateTimeUtil.convertDateStringToCalendar(sendCodeDateTime, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN).getTime());
                // 前回送信から30秒以内は再送信しない
                if ((now.getTimeInMillis() - lastSent.getTimeInMillis()) / 1000 < 30) {
                    // If the last send was 12 seconds ago, 12000 ms / 1000 = 12, which is under
                    // 30, so the dialog from checkEmail is dismissed and nothing is sent.
                    mProgressDialog.dismiss();

                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setMessage("認証コードを続けて送信することはできません。30秒後に再度お試しください。");
                    alert.show(getChildFragmentManager(), getClassName());
                    return;
                }
            } catch (Exception e) {
            }
        }

        getReTSTADataManager().sendCode(getContext(), userProfile.mMailAddress, new ReTSTADataManager.ApiResult<SendCode>() {
            @Override
            public void onSuccess(SendCode response) {
                mProgressDialog.dismiss();

                // The send time is saved only after a successful send, so a failed attempt does
                // not start the 30-second wait.
                mPref.saveSendCodeDateTime(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));

                // The code returned by the server is passed to the input screen together with the
                // profile and the "register_email" string.
                showNextScreen(RegisterConfirmFragmentDirections.showAuthCodeInputFragment(userProfile,
                        "register_email", response.mCode));
            }

            @Override
            public void onError(ApiResponse response) {
                // プログレスを消す
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }

                String errorMessage = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";

                // ダイアログ表示
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setMessage(errorMessage);
                alert.show(getChildFragmentManager(), getClassName());
            }
        });
    }
}
