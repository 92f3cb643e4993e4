/*
 * Runs the e-mail verification-code step for two flows: a new registration and a change of e-mail
 * address. Characters go into one hidden input field, and its watcher copies them into six display
 * boxes and enables the send button once six characters exist. On send, checkCode rejects a code
 * older than one hour, using a timestamp kept in Preferences, or one that does not equal mCode,
 * and then branches on mAuthType to registerMyPage or editEmail. sendCode refreshes both that
 * timestamp and mCode and refuses requests less than 30 seconds apart, so the two methods share
 * this state.
 */
package jp.quadatec.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.SendCode;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.AuthCodeInputBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.network.support.ProfileSaveApi;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.ui.mypage.profile.ProfileManager;
import jp.quadatec.app.ui.top.LoginActivity;

/**
 * Screen for entering the authentication code sent by e-mail.
 */
public class AuthCodeInputFragment extends BaseFragment {

    /**
     * Restricts auth type strings to the two flows; with SOURCE retention the restriction is only
     * a lint check, and at runtime the values are compared with equals.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({AUTH_TYPE.REGISTER_EMAIL, AUTH_TYPE.EDIT_EMAIL})
    public @interface AUTH_TYPE {
        String REGISTER_EMAIL = "register_email";
        String EDIT_EMAIL = "edit_email";
    }

    /**
     * Set in onCreateView and nulled in onDestroy; checkCode and sendCode write to its error text,
     * so they need a live view.
     */
    private AuthCodeInputBinding mBinding;
    private ProgressDialogFragment mProgressDialog;
    private Preferences mPref;

    /**
     * Display boxes in left-to-right order; box i shows character i of the hidden input, so the
     * order of the adds below matters.
     */
    private List<CustomTextView> mInputCodeList;

    /**
     * Profile taken from the navigation arguments; its mail address receives resent codes, and the
     * whole object is what gets registered or saved.
     */
    private User mProfile;

    private String mAuthType;
    /**
     * Expected verification code, compared on the device; it starts from the arguments and is
     * replaced after each successful resend.
     */
    private String mCode;
    private AuthCodeInputFragmentArgs mArgs;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are read only while mArgs is null, so a view rebuilt later on the same
        // instance keeps a code from a resend instead of reverting to the argument's code.
        if (mArgs == null && getArguments() != null) {
            mArgs = AuthCodeInputFragmentArgs.fromBundle(getArguments());
            mProfile = mArgs.getUser();
            mAuthType = mArgs.getAuthType();
            mCode = mArgs.getCode();
        }

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.auth_code_input, container, false);
        mProgressDialog = new ProgressDialogFragment();
        mPref = getPreferences();

        // mAuthType is dereferenced without a null check, so the fragment needs arguments carrying
        // an auth type. For registration, back goes to the registration input screen; for editing,
        // it pops the host activity's back stack, and it does nothing in any other activity.
        if (mAuthType.equals(AUTH_TYPE.REGISTER_EMAIL)) {
            mBinding.headerImage.setVisibility(View.VISIBLE);
            mBinding.backButton.setOnClickListener(view ->
                    showPreviousScreen(AuthCodeInputFragmentDirections.prevRegisterInputFragment()));
        } else if (mAuthType.equals(AUTH_TYPE.EDIT_EMAIL)) {
            mBinding.headerImage.setVisibility(View.GONE);
            mBinding.backButton.setOnClickListener(view -> {
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).popBackStack();
                } else if (activity instanceof LoginActivity) {
                    ((LoginActivity) activity).popBackStack();
                }
            });
        }

        mInputCodeList = new ArrayList<>();
        mInputCodeList.add(mBinding.inputCode1);
        mInputCodeList.add(mBinding.inputCode2);
        mInputCodeList.add(mBinding.inputCode3);
        mInputCodeList.add(mBinding.inputCode4);
        mInputCodeList.add(mBinding.inputCode5);
        mInputCodeList.add(mBinding.inputCode6);

        // The hidden inputCode field holds the real text; the six boxes only mirror it after every
        // change.
        mBinding.inputCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // First pass clears every box and resets its background, so characters removed by
                // a deletion do not stay visible.
                for (int i = 0; i < mInputCodeList.size(); i++) {
                    CustomTextView code = mInputCodeList.get(i);
                    code.setText("");
                    if (i == 0) {
                        code.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_auth_code_1));
                    }
                    code.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_auth_code_2));
                }

                String input = editable.toString();
                // Second pass fills box i only while i is below the input length and highlights
                // the box just past the end as the next one to fill. For input "123", boxes 0 to 2
                // show 1, 2 and 3, box 3 is highlighted, and boxes 4 and 5 stay plain; at length
                // six no box is past the end.
                for (int i = 0; i < mInputCodeList.size(); i++) {
                    CustomTextView code = mInputCodeList.get(i);
                    if (i + 1 <= input.length()) {
                        code.setText(input.substring(i, i + 1));
                        code.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_auth_code_1));
                    } else if (i + 1 == input.length() + 1) {
                        code.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_auth_code_1));
                    }
                }

                // Sending is allowed only once at least six characters are present, so checkCode
                // never sees a shorter entry from this button.
                if (input.length() < 6) {
                    mBinding.sendButton.setEnabled(false);
                } else {
                    mBinding.sendButton.setEnabled(true);
                }
            }
        });

        // Tapping the boxes throws away the current entry and restarts at the first box.
        mBinding.inputCodeLayout.setOnClickListener(view -> {
            mBinding.inputCode.setText("");
            showSoftKeyboard(mBinding.inputCode);
        });

        mBinding.baseLayout.setOnClickListener(view -> {
            DisplayUtil.hideIme(getActivity());
        });

        mBinding.reSendButton.setOnClickListener(view -> {
            sendCode();
        });

        mBinding.sendButton.setEnabled(false);
        mBinding.sendButton.setOnClickListener(view -> {
            checkCode(mBinding.inputCode.getText().toString());
        });

        // Focus and keyboard are requested after a 500 ms delay; if focus is refused at that
        // point, showSoftKeyboard does nothing.
        mBinding.getRoot().postDelayed(() -> {
            showSoftKeyboard(mBinding.inputCode);
        }, 500);

        return mBinding.getRoot();
    }

    /**
     * Detaches the send listener and drops the binding; callbacks that reach mBinding after this
     * point would find it null.
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.sendButton.setOnClickListener(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Opens the soft keyboard only when the view actually takes focus; it uses getContext, so the
     * fragment must still be attached.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Validates the entered code in two stages, expiry first and then equality, and stops after
     * the first failure with an alert dialog.
     */
    public void checkCode(String input) {
        mBinding.errorText.setText("");
        mBinding.errorText.setVisibility(View.GONE);

        // The timestamp is written by sendCode in the same "yyyy-MM-dd HH:mm:ss" pattern parsed
        // here, read as Tokyo time. If none is stored, or parsing throws, the expiry check is
        // skipped and only the equality test applies.
        String startedSendDateTime = mPref.loadSendCodeDateTime();
        Calendar currentCal = Calendar.getInstance();
        if (startedSendDateTime != null) {
            try {
                Calendar startedSendCal = Calendar.getInstance();
                startedSendCal.setTime(DateTimeUtil.convertDateStringToCalendar(startedSendDateTime, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN)
                        .getTime());
                // Elapsed whole seconds since the last send. Sent at 10:00:00 and checked at
                // 11:00:00 gives 3600, which already counts as expired; 10:59:59 gives 3599 and
                // passes.
                long diffSec = (currentCal.getTimeInMillis() - startedSendCal.getTimeInMillis()) / 1000;
                if (diffSec >= 3600) {
                    showErrorMessage("認証コードが無効になりました。再度お試しください。");
                    return;
                }

            } catch (Exception e) {
            }
        }

        // Exact string match; if mCode is null, no input can match.
        if (!input.equals(mCode)) {
            showErrorMessage("正しい認証コードを入力して下さい。");
            return;
        }

        if (mAuthType.equals(AUTH_TYPE.REGISTER_EMAIL)) {
            registerMyPage(mProfile);

        } else if (mAuthType.equals(AUTH_TYPE.EDIT_EMAIL)) {
            editEmail();
        }
    }

    /**
     * Shared error dialog used for the expiry, mismatch and resend-throttle messages.
     */
    private void showErrorMessage(String message) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setButtonFlags(1);
        dialog.setMessage(message);
        dialog.show(getChildFragmentManager(), getClassName());
    }

    /**
     * Saves the edited profile, which already carries the new address, through ProfileSaveApi
     * while a progress dialog is shown.
     */
    private void editEmail() {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.setMessage("Loading...");
        progress.show(getChildFragmentManager(), getClassName());

        new ProfileSaveApi(getContext(), mProfile)
                .setOnSuccess(() -> {
                    progress.dismiss();
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setMessage(getLanguageResource("11_5_edit_mail_address_completed", "message"));
                    // The cached profile in ProfileManager is replaced only when the user confirms
                    // the completion dialog, and then navigation returns to the My Page screen.
                    dialog.setPositiveButton((dialogInterface, i) -> {
                        ProfileManager.getInstance().setProfile(mProfile);
                        showPreviousScreen(AuthCodeInputFragmentDirections.backToMyPageFragment());
                    });
                    dialog.show(getChildFragmentManager(), getClassName());

                })
                .setOnError(response -> {
                    progress.dismiss();
                    Logger.warn(getClassName(), Objects.toString(response, ""));

                    String message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                    // Only a 500 response whose body equals "linkage_id already used." exactly
                    // gets the address-in-use message; anything else, including a null response,
                    // gets the generic network message.
                    if (response != null) {
                        if (response.mCode == 500) {
                            String body = Objects.toString(response.mBody, "");
                            if (body.equals("linkage_id already used.")) {
                                message = "入力したメールアドレスは既に使用されています。入力に誤りが無いかご確認ください。または他のメールアドレスをご利用ください。";
                            }
                        }
                    }

                    new AlertDialogFragment.Builder()
                            .setMessage(message)
                            .build()
                            .show(getChildFragmentManager(), getClassName());
                })
                .run();
    }

    /**
     * Requests a new code for the profile's address, refusing requests that come within 30 seconds
     * of the last recorded send.
     */
    private void sendCode() {
        mBinding.errorText.setText("");
        mBinding.errorText.setVisibility(View.GONE);

        String startedSendDateTime = mPref.loadSendCodeDateTime();
        Calendar currentCal = Calendar.getInstance();
        if (startedSendDateTime != null) {
            try {
                Calendar startedSendCal = Calendar.getInstance();
                startedSendCal.setTime(DateTimeUtil.convertDateStringToCalendar(startedSendDateTime, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN)
                        .getTime());

                // Sent at 10:00:00 and retried at 10:00:20 gives 20 seconds, below 30, so the
                // request is refused; from 10:00:30 it goes through. As in checkCode, a missing or
                // unparseable timestamp skips this check.
                long diffSec = (currentCal.getTimeInMillis() - startedSendCal.getTimeInMillis()) / 1000;
                if (diffSec < 30) {
                    showErrorMessage("認証コードを続けて送信することはできません。30秒後に再度お試しください。");
                    return;
                }

            } catch (Exception e) {
            }
        }

        mProgressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().sendCode(getContext(), mProfile.mMailAddress, new ReTSTADataManager.ApiResult<SendCode>() {
            @Override
            public void onSuccess(SendCode sendCode) {
                mProgressDialog.dismiss();
                // Storing the new send time restarts both the 30-second throttle and the one-hour
                // expiry used by checkCode.
                mPref.saveSendCodeDateTime(DateTimeUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                // The returned code replaces the expected one, so a code from an earlier e-mail no
                // longer matches.
                mCode = sendCode.mCode;
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                infoDialogFragment.setText("入力したメールアドレスに認証メールを送信しました。");
                infoDialogFragment.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(ApiResponse response) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Register MyPage
    ///////////////////////////////////////////////////////////////////////////

    private void registerMyPage(User profile) {
        // Replaces the progress dialog in the field, so later dismiss calls and sendCode act on
        // this instance.
        mProgressDialog = new ProgressDialogFragment();
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        String pref = "";
        String municipality = "";
        // The postal-code list is split into prefecture and municipality only when it holds
        // exactly two entries; any other size sends two empty strings.
        if (profile.mPostalCode.size() == 2) {
            pref = profile.mPostalCode.get(0);
            municipality = profile.mPostalCode.get(1);
        }

        String gender = User.getGenderKey(profile.mGender);
        String job = User.getJobKey(profile.mJob);

        getReTSTADataManager().registerMyPage(getContext(),
                "app",
                profile.mMailAddress,
                profile.getPasswordHash(),
                profile.mNickname,
                profile.mRegion,
                profile.mLastName,
                profile.mFirstName,
                profile.mLastNameRuby,
                profile.mFirstNameRuby,
                gender,
                job,
                profile.mBirthday,
                profile.mPhoneNumber,
                profile.mPrefecture,
                profile.mCity,
                profile.mAddress,
                pref,
                municipality,
                null,
                null,
                null,
                "true",
                new ReTSTADataManager.ApiResult<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (mProgressDialog != null && mProgressDialog.isVisible()) {
                            mProgressDialog.dismiss();
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Gson gson = new Gson();
                        // Gson yields null for an empty string, so a missing key falls back to the
                        // fresh empty lists built below.
                        PrefPoint prefPoint = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
                        PrefCoupon prefCoupon = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
                        PrefStampCard prefStampCard = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);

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
                        // Points, coupons and stamp cards returned by registration are appended to
                        // any lists already stored, with no de-duplication.
                        for (UserInfo.Point point : userInfo.getPointList()) {
                            prefPoint.points.add(point);
                        }
                        for (UserInfo.Coupon coupon : userInfo.getCouponList()) {
                            prefCoupon.coupon.add(coupon);
                        }
                        for (UserInfo.StampCard stampCard : userInfo.getStampCardList()) {
                            prefStampCard.stampcard.add(stampCard);
                        }
                        // Each list is written back as JSON with its own synchronous commit, one
                        // after another, before login state and topics are set.
                        pref.edit().putString("points", gson.toJson(prefPoint)).commit();
                        pref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                        pref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();

                        // Marks the user as logged in before subscribing notification topics and
                        // moving to the completion screen.
                        getPreferences().saveIsLoggedIn(true);
                        // The primary region takes index 0 for area alerts, and the city is used
                        // for the segment area only when it is non-empty.
                        NotificationChannelSettings.setLAlertArea(getContext(), profile.mRegion, 0);
                        if(profile.mCity != null && !profile.mCity.isEmpty()){
                            NotificationChannelSettings.setSegmentArea(getContext(), profile.mCity, 0);
                        }
                        if(NotificationChannelSettings.isPermittedTopicName(getContext(), "on_time_weather")) {
                            NotificationChannelSettings.setOnTimeArea(getContext(), profile.mRegion, 0);
                        }
                        NotificationChannelSettings.setOnTimeArea(getContext(), profile.mRegion, 0);
                        // Extra alert regions take indexes from 1 upward in list order, so two
                        // regions get indexes 1 and 2 after the primary at 0.
                        if(profile.mAlertRegions != null){
                            int count = 1;
                            for (String region : profile.mAlertRegions) {
                                NotificationChannelSettings.setLAlertArea(getContext(), region, count);
                                count++;
                            }
                        }
                        NotificationChannelSettings.setUserProfileTopic(getContext(), profile);

                        if (mAuthType.equals(AUTH_TYPE.REGISTER_EMAIL)) {
                            showNextScreen(R.id.register_completed_fragment);
                        }
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        String message = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                        if (response != null) {
                            // A 410 response is shown as an already-registered address; every
                            // other error, including a null response, gets the generic network
                            // message.
                            if (response.mCode == 410) {
                                message = "ご入力いただいたメールアドレスは会員登録が完了しています。ログインをお試しいただくか、メールアドレスが間違っていないかご確認ください。";
                            }
                        }
                        AlertDialogFragment dialog = new AlertDialogFragment();
                        dialog.setMessage(message);
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }

    private void userRegist() {
    }
}
