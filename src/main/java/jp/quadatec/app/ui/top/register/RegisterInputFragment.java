/*
 * Runs a new-member registration form. The layout is inflated once and kept, and its widgets write
 * into a User object bound to it. The setup wires a clickable guide link in the notice text,
 * mail-address filters, gender buttons, four dropdown popups (job, prefecture, city, region) and a
 * birthday date picker. When a stored convert account exists, profile data is fetched from the
 * server, used to prefill the form and the mail field is locked. The send button normalizes the
 * mail address, copies the chosen gender, runs the validations in a fixed order and moves to the
 * confirm screen with the profile.
 */
package jp.quadatec.app.ui.top.register;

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
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.ixvomex.MailAddressInputFilter;
import jp.co.ixvomex.MapAdapter;
import jp.co.ixvomex.PasswordInputFilter;
import jp.co.ixvomex.Validator;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.DatePickerDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.ConvertStatus;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.RegisterBinding;
import jp.quadatec.app.databinding.UserProfileBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.CityMap;
import jp.quadatec.app.util.DisplayUtil;

public class RegisterInputFragment extends BaseFragment {

    /**
     * Kept across view recreation so that typed input and listeners survive. It is set to null in
     * onDestroy, and the network callback checks for that before touching views.
     */
    private RegisterBinding mBinding = null;
    private ProgressDialogFragment mProgressDialog;
    /**
     * Seeds the date picker. It starts at 1 January 1990, because Calendar months are zero-based,
     * so 0 is January.
     */
    private Calendar mBirthday;
    /**
     * Holds whichever popup was opened last, so that onDestroy can dismiss it if it is still
     * showing.
     */
    private ListPopupWindow mListPopupWindow;

    public RegisterInputFragment() {
        mBirthday = Calendar.getInstance();
        mBirthday.set(1990, 0, 1);
        mProgressDialog = new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("新規会員登録");

        // A second call, for example after returning from another screen, reuses the existing
        // binding instead of rebuilding the form and losing its contents.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.register, container, false);
        mBinding.userProfile.birthdayButton.setStateListAnimator(null);
        mBinding.userProfile.jobButton.setStateListAnimator(null);
        mBinding.userProfile.prefectureButton.setStateListAnimator(null);
        mBinding.userProfile.cityButton.setStateListAnimator(null);

        final String message04String = mBinding.message4.getText().toString();
        // The pattern has no regex metacharacters, so it matches the literal phrase. Each
        // occurrence gets a tap handler and a colour span over the same range.
        final Matcher matcher = Pattern.compile("利用ガイド内「メールアドレスの登録について」").matcher(message04String);
        SpannableString spannable = new SpannableString(message04String);
        while(matcher.find()){
            // マッチした文字列のうち、タップに反応させるクリックしたい箇所を指定
            final int start = matcher.start();
            final int end = matcher.end();

            // タップされたときに呼ばれるClickableSpan
            spannable.setSpan(new ClickableSpan(){
                @Override
                public void onClick(View widget) {
                    // 利用ガイド画面へ遷移
                    showNextScreen(RegisterInputFragmentDirections.showGuide());
                }
            },start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0049")),start,end,0);
        }
        mBinding.message4.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // guide link would not react.
        mBinding.message4.setMovementMethod(LinkMovementMethod.getInstance());


        //メアドに許可される文字列のフィルター
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().matches("^[0-9a-zA-Z@¥.¥_¥¥-]+$")) {
                    return source;
                } else {
                    return "";
                }
            }
        };
        InputFilter[] filters = new InputFilter[]{filter};
        // setFilters replaces the view's existing filter array with this single filter.
        mBinding.userProfile.mailAddressInput.setFilters(filters);


        // The indices 0, 1 and 2 match the cases in onClickGender for male, female and unselected.
        mBinding.userProfile.viewMale.setOnClickListener(v-> onClickGender(0));
        mBinding.userProfile.viewFemale.setOnClickListener(v-> onClickGender(1));
        mBinding.userProfile.viewUnselect.setOnClickListener(v-> onClickGender(2));
        // バインド用データ生成
        User user = new User();
        user.mUserId = getReTSTADataManager().getUserId();
        user.mAccount="app";
        user.mJob="";
        user.mLastName="";
        user.mFirstName="";
        user.mLastNameRuby="";
        user.mFirstNameRuby="";


        //地域優先度を取得登録する
        String area = getPreferences().loadGuestFirstSetting();
        if(area != null){
            user.mRegion=area;
        }


        mBinding.setProfile(user);
        UserProfileBinding theBinding = mBinding.userProfile;
        theBinding.mailAddressInput.addInputFilter(new MailAddressInputFilter());
        mBinding.sendButton.setOnClickListener(this::onClickConfirmButton);
        theBinding.passwordInput.addInputFilter(new PasswordInputFilter());
        // 職業リスト
        String[] jobs = getResources().getStringArray(R.array.jobs);
        // The job popup treats position 0 as no choice. Tapping it writes "" to the button, and
        // any other row writes that row's text.
        ArrayAdapter<String> jobAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_dropdown_item, jobs);
        ListPopupWindow jobWindow = new ListPopupWindow(getContext());
        jobWindow.setAdapter(jobAdapter);
        jobWindow.setOnItemClickListener((parent, view, position, id) -> {
            String job = position > 0 ? Objects.toString(jobAdapter.getItem(position), "") : "";
            theBinding.jobButton.setText(job);
            jobWindow.dismiss();
        });
        jobWindow.setAnchorView(theBinding.jobButton);
        theBinding.jobButton.setOnClickListener(v -> {

            // The keyboard is hidden first. A tap while the popup is showing only closes it, so
            // the button toggles the list.
            DisplayUtil.hideIme(getActivity());
            // ポップアップが表示中か
            if(jobWindow.isShowing()) {
                jobWindow.dismiss();
                return;
            }

            mListPopupWindow = jobWindow;
            jobWindow.show();
        });

        String[] prefectures = getResources().getStringArray(R.array.prefectures);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_dropdown_item, prefectures);
        final ListPopupWindow window = new ListPopupWindow(getContext());
        window.setAdapter(adapter);
        // Position 0 yields "". Only Hokkaido enables the city button. Any other prefecture clears
        // mCity to null, re-binds the profile and blanks the city text, so a city picked earlier
        // cannot outlive the prefecture it belongs to.
        window.setOnItemClickListener((parent, v, position, id) -> {
            String prefecture = position > 0 ? Objects.toString(adapter.getItem(position), "") : "";
            theBinding.prefectureButton.setText(prefecture);
            window.dismiss();

            boolean isHokkaido = prefecture.equals("北海道");
            theBinding.cityButton.setEnabled(isHokkaido);

            if (!isHokkaido) {
                theBinding.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_city_spinner, null));
                User u = mBinding.getProfile();
                u.mCity = null;
                mBinding.setProfile(u);
                mBinding.userProfile.cityButton.setText(null);
            } else {
                theBinding.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_spinner, null));

            }
        });
        window.setAnchorView(theBinding.prefectureButton);
        theBinding.prefectureButton.setOnClickListener(v -> {
            DisplayUtil.hideIme(getActivity());

            if(window.isShowing()) {
                window.dismiss();
                return;
            }

            mListPopupWindow = window;
            window.show();

            String prefecture = theBinding.prefectureButton.getText().toString();
            // The selection is set after show(). When the button text is empty, the list scrolls
            // to Hokkaido's position instead.
            window.setSelection(adapter.getPosition(!prefecture.isEmpty() ? prefecture : "北海道"));
        });
        theBinding.prefectureButton.setText("都道府県");

        // Entries come from CityMap. Each entry's key goes into the profile and its value is shown
        // on the button. Position 0 clears mCity to "".
        ArrayAdapter<Map.Entry<String, String>> cityAdapter = new MapAdapter<>(getContext(), R.layout.spinner_dropdown_item, CityMap.getCityMap(getPreferences()));
        ListPopupWindow cityWindow = new ListPopupWindow(getContext());
        cityWindow.setAdapter(cityAdapter);
        cityWindow.setOnItemClickListener((parent, v, position, id) -> {
            if (position > 0) {
                Map.Entry<String, String> entry = cityAdapter.getItem(position);
                if (entry != null) {
                    mBinding.getProfile().mCity = entry.getKey();
                    String city = entry.getValue();
                    theBinding.cityButton.setText(city);
                }
            } else {
                mBinding.getProfile().mCity = "";
                theBinding.cityButton.setText("");
            }
            cityWindow.dismiss();
        });
        cityWindow.setAnchorView(theBinding.cityButton);
        theBinding.cityButton.setOnClickListener(v -> {
            DisplayUtil.hideIme(getActivity());

            if(cityWindow.isShowing()) {
                cityWindow.dismiss();
                return;
            }


            mListPopupWindow = cityWindow;
            cityWindow.show();
        });
        // The city button starts disabled with the city-spinner background and stays that way
        // until Hokkaido is chosen.
        theBinding.cityButton.setEnabled(false);
        theBinding.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_city_spinner, null));

        // Same pattern as the city popup, but for mRegion. A blank region label later fails
        // checkRequire.
        ArrayAdapter<Map.Entry<String, String>> regionAdapter = new MapAdapter<>(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());
        ListPopupWindow regionWindow = new ListPopupWindow(getContext());
        regionWindow.setAdapter(regionAdapter);
        regionWindow.setOnItemClickListener((parent, v, position, id) -> {
            if (position > 0) {
                Map.Entry<String, String> entry = regionAdapter.getItem(position);
                if (entry != null) {
                    mBinding.getProfile().mRegion = entry.getKey();
                    String region = entry.getValue();
                    theBinding.regionButton.setText(region);
                }
            } else {
                mBinding.getProfile().mRegion = "";
                theBinding.regionButton.setText("");
            }
            regionWindow.dismiss();
        });
        regionWindow.setAnchorView(theBinding.regionButton);
        theBinding.regionButton.setOnClickListener(v -> {
            DisplayUtil.hideIme(getActivity());

            if(regionWindow.isShowing()) {
                regionWindow.dismiss();
                return;
            }

            mListPopupWindow = regionWindow;
            regionWindow.show();
        });
        // Shows the label for the preloaded region key, looked up in User.CityMap.
        theBinding.regionButton.setText(User.CityMap.get(mBinding.getProfile().mRegion));

        theBinding.birthdayButton.setOnClickListener(v -> {
            Calendar b = mBirthday;
            // The picker opens on the current mBirthday. The callback stores a new Calendar and
            // formats the user-facing string with month plus one, so year 1990, month 0, day 5
            // becomes "1990/01/05". It then re-binds the captured user.
            DatePickerDialogFragment.getInstance(b.get(Calendar.YEAR), b.get(Calendar.MONTH), b.get(Calendar.DAY_OF_MONTH), (year, monthOfYear, dayOfMonth) -> {
                mBirthday = Calendar.getInstance();
                mBirthday.set(year, monthOfYear, dayOfMonth);
                user.mBirthday = String.format(Locale.getDefault(), "%04d/%02d/%02d", year, monthOfYear + 1, dayOfMonth);
                mBinding.setProfile(user);
            }).show(getChildFragmentManager(), getClassName());
        });

        // The convert account is used once. It is cleared as soon as the fetch starts, so a later
        // fresh view creation does not fetch again.
        String convertAccount = getPreferences().loadConvertAccount();
        if (!convertAccount.isEmpty()) {
            fetchConvertProfile(convertAccount);
            getPreferences().saveConvertAccount("");
        }

        mBinding.loginButton.setOnClickListener(
                v -> showNextScreen(RegisterInputFragmentDirections.showLogInInput()));
        mBinding.userProfile.checkDisplayPassword.setOnClickListener(v -> onClickDisplayPassword());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Removes the send listener before the binding is dropped.
        if(mBinding!=null) {
            mBinding.sendButton.setOnClickListener(null);
        }
        mBinding = null;
        mBirthday = null;
        mProgressDialog = null;
        // Closes any popup left open, because it is anchored to views that are going away.
        if(mListPopupWindow!=null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void onClickConfirmButton(View v) {

        // 変換
        User profile = mBinding.getProfile();
        String mailAddress = profile.mMailAddress;
        if (mailAddress != null) {
            mailAddress = mailAddress.replace("＠", "@")
                    .replace("．", ".")
                    .replace("　", "")
                    .replace(" ", "");
        }
        profile.mMailAddress = mailAddress;
        mBinding.userProfile.mailAddressInput.setText(mailAddress);

        UserProfileBinding binding = mBinding.userProfile;
        // With no radio button checked, the id is -1 and findViewById returns null. The Optional
        // is then empty and mGender is left as it was.
        final int genderSelectedId = binding.genderRadioGroup.getCheckedRadioButtonId();
        Optional
                .ofNullable(binding.genderRadioGroup.findViewById(genderSelectedId))
                .ifPresent(view -> {
                    String gender = Objects.toString(((RadioButton)view).getText());
                    profile.mGender = gender;
                });
        // An empty address field is stored as null rather than "".
        if (binding.address.getText().length() == 0) {
            profile.mAddress = null;
        }

        // バインド
        mBinding.setProfile(profile);

        if (checkValidation()) {
            showNextScreen(RegisterInputFragmentDirections.showRegisterConfirm(profile));
        }
    }

    /**
     * Checks run in this order. The first failure shows its own dialog and returns false, so only
     * one message appears per tap.
     */
    private boolean checkValidation() {
        UserProfileBinding binding = mBinding.userProfile;
        User profile = binding.getProfile();

        if (!checkRequire()) {
            showErrorDialog("※印は必須項目となります。未入力の箇所がございますのでご確認ください。");
            return false;
        }

        // Furigana fields are optional and are checked for katakana only when something was
        // entered.
        if (Validator.require(binding.lastNameRubyInput) && !Validator.katakanaOnly(binding.lastNameRubyInput)) {
            showErrorDialog("「フリガナ」項目は、全角カタカナでご入力ください。");
            return false;
        }

        if (Validator.require(binding.firstNameRubyInput) && !Validator.katakanaOnly(binding.firstNameRubyInput)) {
            showErrorDialog("「フリガナ」項目は、全角カタカナでご入力ください。");
            return false;
        }

        if (!Validator.RFCMailAddress(binding.mailAddressInput)) {
            showErrorDialog("ご入力いただいたメールアドレスには、登録できない文字列が含まれております。\n" +
                    "登録できない文字列については、本画面上部の利用ガイド内「メールアドレスの登録について」をご確認ください。");
            return false;
        }
        // Three rules all have to pass: 6 to 12 ASCII letters or digits, at least one digit, and
        // at least one letter. "abc123" passes, while "abcdef" and "123456" fail.
        if (!Validator.matches(binding.passwordInput, "^[a-zA-Z0-9]{6,12}$")
                || !Validator.matches(binding.passwordInput, ".*[0-9]+.*")
                || !Validator.matches(binding.passwordInput, ".*[a-zA-Z]+.*")) {
            showErrorDialog("パスワードは、半角英数字 6\uff5e12 桁（英字と数字の組み合わせ）でご入力お願いします。");
            return false;
        }

        // 郵便番号はどちらかが入力されている場合のみ形式を確認
        if (Validator.require(binding.postalCodeFirstInput) || Validator.require(binding.postalCodeSecondInput)) {
            String postalCode = String.format(Locale.getDefault(), "%s-%s",
                    Objects.toString(binding.postalCodeFirstInput.getText(), ""),
                    Objects.toString(binding.postalCodeSecondInput.getText(), ""));
            if (!postalCode.matches("\\d{3}-\\d{4}")) {
                showErrorDialog("「郵便番号」の内容に誤りが無いかご確認ください。");
                return false;
            }
        }

        // The phone number is optional. When present it has to be 10 to 12 digits with no hyphens.
        if (profile.mPhoneNumber != null && !profile.mPhoneNumber.equals("") && !profile.mPhoneNumber.matches("\\d{10,12}")) {
            showErrorDialog("「電話番号」の内容に誤りが無いかご確認ください。");
            return false;
        }

        return true;
    }

    /**
     * Returns true only when nickname, mail and password are filled and the region button label is
     * not empty.
     */
    private boolean checkRequire() {
        UserProfileBinding binding = mBinding.userProfile;

        return !(!Validator.require(binding.nicknameInput)
                || !Validator.require(binding.mailAddressInput)
                || !Validator.require(binding.passwordInput)
                || binding.regionButton.getText().equals(""));
    }

    private void showErrorDialog(String message) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage(message);
        dialog.show(getChildFragmentManager(), getClassName());
    }

    /**
     * Checks the matching radio button and swaps the gender image. Values other than 0, 1 and 2 do
     * nothing.
     */
    private void onClickGender(int select) {
        switch (select) {
            case 0:
                mBinding.userProfile.genderRadioGroup.check(R.id.male_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_male);
                break;
            case 1:
                mBinding.userProfile.genderRadioGroup.check(R.id.female_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_female);
                break;
            case 2:
                mBinding.userProfile.genderRadioGroup.check(R.id.none_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_unselected);
                break;
        }
    }

    private void fetchConvertProfile(String convertCode) {
        // A progress dialog stays up until either callback dismisses it.
        mProgressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().convert(getContext(), convertCode, new ReTSTADataManager.ApiResult<ConvertStatus>() {
            @Override
            public void onSuccess(ConvertStatus data) {
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
                // The reply can arrive after onDestroy has nulled the binding, and in that case
                // nothing is filled in.
                if (mBinding == null) {
                    return;
                }

                User profile = mBinding.getProfile();
                // 郵便番号
                List<String> postalCode = new ArrayList<>();
                String zip = data.mData.mZip;
                // Only the first three and last four characters are kept, so "060-0001" and
                // "0600001" both give ["060", "0001"]. A missing zip or one shorter than four
                // characters is skipped.
                if (zip != null && zip.length() >= 4) {
                    postalCode.add(zip.substring(0, 3));
                    postalCode.add(zip.substring(zip.length() - 4, zip.length()));
                    profile.mPostalCode = postalCode;
                }
                // 都道府県
                String[] prefectures = getResources().getStringArray(R.array.prefectures);
                String prefecture = data.mData.mPrefecture;
                if (prefecture != null) {
                    for (String p : prefectures) {
                        if (prefecture.indexOf(p) != -1) {
                            profile.mPrefecture = p;
                            break;
                        }
                    }
                }

                Set<Map.Entry<String, String>> prefSet = CityMap.getCityMap(getPreferences()).entrySet();
                for (Map.Entry<String, String> entry : prefSet) {
                    // The city is matched on its display text; the key is stored in the profile
                    // and the label is shown on the button.
                    if (data.mData.mCity.equals(entry.getValue())) {
                        profile.mCity = entry.getKey();
                        mBinding.userProfile.cityButton.setText(entry.getValue());
                        break;
                    }
                }

                // Repeats the prefecture listener's rule for the fetched value: the city button is
                // enabled only for Hokkaido, and it is disabled when no prefecture matched.
                if (profile.mPrefecture != null) {
                    boolean isHokkaido = profile.mPrefecture.equals("北海道");
                    mBinding.userProfile.cityButton.setEnabled(isHokkaido);

                    if (!isHokkaido) {
                        mBinding.userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_city_spinner, null));
                    } else {
                        mBinding.userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_spinner, null));
                    }
                }
                else{
                    mBinding.userProfile.cityButton.setEnabled(false);
                    mBinding.userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_city_spinner, null));
                }
                // 住所
                profile.mAddress = data.mData.mAddress;
                // 姓
                profile.mLastName = data.mData.mLastName;
                profile.mFirstName = data.mData.mFirstName;

                // 生年月日（Calendar の月は 0 始まり）
                profile.mBirthday = data.mData.mBirthday;
                // Expects "year/month/day". For "1985/07/20", Calendar is set to 1985, month 6,
                // day 20, because Calendar months start at 0.
                String[] birthday = data.mData.mBirthday.split("/");
                mBirthday.set(Integer.parseInt(birthday[0]), Integer.parseInt(birthday[1]) - 1, Integer.parseInt(birthday[2]));

                profile.mPhoneNumber = data.mData.mTel;
                // メアド
                profile.mMailAddress = data.mData.mEmail;
                // The fetched mail address is locked and greyed out, so the user cannot edit it.
                mBinding.userProfile.mailAddressInput.setEnabled(false);
                mBinding.userProfile.mailAddressInput.setBackgroundColor(Color.parseColor("#C4C4C4"));

                mBinding.setProfile(profile);
            }

            @Override
            public void onError(ApiResponse response) {
                if (mProgressDialog != null && mProgressDialog.isVisible()) {
                    mProgressDialog.dismiss();
                }
                // Only a null response shows the network error dialog. Other errors just close the
                // progress dialog.
                if (response == null) {
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                    dialog.show(getChildFragmentManager(), getClassName());
                }
            }
        });
    }

    private void onClickDisplayPassword() {
        // Switches between plain text and the password variation, then puts the cursor back at the
        // end of the text.
        if (mBinding.userProfile.checkDisplayPassword.isChecked()) {
            mBinding.userProfile.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.userProfile.passwordInput.setSelection(mBinding.userProfile.passwordInput.getText().length());
        } else {
            mBinding.userProfile.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.userProfile.passwordInput.setSelection(mBinding.userProfile.passwordInput.getText().length());
        }
    }
}
