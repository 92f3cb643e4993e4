/*
 * Lets a logged-in user edit the profile passed in through navigation arguments and save it to the
 * server. onCreateView copies that profile and binds the copy to the layout. It then wires popup
 * lists for job, prefecture, home region, city and three alert regions; each writes its choice
 * into the copy or into its button's text, while gender and birthday have their own handlers. The
 * send button validates the form and sends every field through saveMyPage. On success it stores
 * the profile, refreshes notification areas and topics, and then either pops back or, after a
 * birthday change, logs in again to reload point, coupon and stamp card data into preferences.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.MapAdapter;
import jp.co.ixvomex.Validator;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.DatePickerDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EditLoginProfileBinding;
import jp.quadatec.app.databinding.UserProfileBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.MainActivity;
import jp.quadatec.app.ui.home.PrefCoupon;
import jp.quadatec.app.ui.home.PrefPoint;
import jp.quadatec.app.ui.home.PrefStampCard;
import jp.quadatec.app.util.CityMap;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.Logger;

/**
 * Keeps its binding after the view is torn down and clears it only in onDestroy, so coming back to
 * this screen shows the same edited copy rather than a fresh one.
 */
public class EditLoginProfileFragment extends BaseFragment {

    /**
     * Codes accepted by onClickGender. They only select a radio button and an icon; the value
     * actually saved is the checked button's label, read in onClickSendButton.
     */
    private static final int GENDER_MALE = 0;
    private static final int GENDER_FEMALE = 1;
    private static final int GENDER_NON = 2;

    /**
     * Formats the time recorded as the last login in userLogin; built without an explicit locale,
     * so it uses the default one.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Set when a birthday is picked in the date dialog; after a successful save it makes the
     * screen log in again instead of just popping back.
     */
    private boolean mBirthdayChange = false;

    /**
     * Blocks repeated taps on the send button while a save is under way. It is cleared on
     * validation failure and in both error callbacks, but not on success, where the screen leaves.
     */
    private boolean isSaving = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("プロフィール変更");

        // A binding kept from an earlier view is returned as is, so edits made before opening a
        // sub-screen survive and no listener is wired a second time.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_login_profile, container, false);
        final UserProfileBinding userProfile = mBinding.userProfile;
        mBinding.userProfile.viewMale.setOnClickListener(v -> onClickGender(GENDER_MALE));
        mBinding.userProfile.viewFemale.setOnClickListener(v -> onClickGender(GENDER_FEMALE));
        mBinding.userProfile.viewUnselect.setOnClickListener(v -> onClickGender(GENDER_NON));
        // Everything below depends on the profile argument; without arguments only the three
        // gender listeners are set and no profile is bound.
        if (getArguments() != null) {
            Optional.ofNullable(getArguments())
                    .ifPresent(args -> {
                        mProfileBeforeEdit = EditLoginProfileFragmentArgs.fromBundle(args).getProfile();
                        // Serializing to JSON and reading it back yields a separate User, so the
                        // form edits the copy while mProfileBeforeEdit keeps the values that came
                        // in.
                        Gson gson   = new Gson();
                        String json = gson.toJson(mProfileBeforeEdit);
                        User profileUser = gson.fromJson(json, User.class);
                        // The three alert-region popups write indexes 0 to 2, so a shorter list is
                        // padded with empty strings: a list holding one code gets two empty
                        // entries, giving size 3.
                        if (profileUser.mAlertRegions != null && profileUser.mAlertRegions.size() < 3) {
                            while (profileUser.mAlertRegions.size() < 3) {
                                profileUser.mAlertRegions.add("");
                            }
                        }

                        mBinding.setProfile(profileUser);
                        // 職業
                        String[] jobs = getResources().getStringArray(R.array.jobs);
                        ArrayAdapter<String> adapterJob = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, jobs);
                        ListPopupWindow listPopupJob = new ListPopupWindow(getContext());
                        listPopupJob.setAdapter(adapterJob);
                        // Position 0 of the job array counts as no choice and empties the button;
                        // any other position shows its label. Only the button text changes here,
                        // not the profile object.
                        listPopupJob.setOnItemClickListener((parent, view, position, id) -> {
                            String name = "";
                            if (position > 0) {
                                name = Objects.toString(adapterJob.getItem(position), "");
                            }
                            userProfile.jobButton.setText(name);
                            listPopupJob.dismiss();
                        });
                        listPopupJob.setAnchorView(userProfile.jobButton);
                        // Each anchor button hides the keyboard and toggles its popup, recording a
                        // shown popup in mListPopupWindow so onDestroy can close it.
                        userProfile.jobButton.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupJob.isShowing()) {
                                listPopupJob.dismiss();
                            } else {
                                mListPopupWindow = listPopupJob;
                                listPopupJob.show();
                            }
                        });
                        // 都道府県
                        String[] prefectures = getResources().getStringArray(R.array.prefectures);
                        ArrayAdapter<String> adapterPrefecture = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, prefectures);
                        ListPopupWindow listPopupPrefecture = new ListPopupWindow(getContext());
                        listPopupPrefecture.setAdapter(adapterPrefecture);
                        listPopupPrefecture.setOnItemClickListener((parent, view, position, id) -> {
                            String name = "";
                            if (position > 0) {
                                name = Objects.toString(adapterPrefecture.getItem(position), "");
                            }
                            // An entry starting with ■ cannot be picked: the listener returns with
                            // the popup still open and nothing changed.
                            if (!name.startsWith("■")) {
                                userProfile.prefectureButton.setText(name);
                                listPopupPrefecture.dismiss();
                            } else {
                                return;
                            }

                            // Only 北海道 enables the city button. Any other choice clears the
                            // profile's city, empties the city button and switches it to the
                            // city-spinner background, so a city chosen earlier is not carried
                            // over to another prefecture.
                            boolean hokkaido = name.equals("北海道");
                            userProfile.cityButton.setEnabled(hokkaido);
                            if (!hokkaido) {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mCity = null;
                                mBinding.setProfile(profileEdit);
                                mBinding.userProfile.cityButton.setText(null);
                                userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(
                                        getResources(), R.drawable.background_city_spinner, null));
                            } else {
                                userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(
                                        getResources(), R.drawable.background_spinner, null));
                            }
                        });
                        listPopupPrefecture.setAnchorView(userProfile.prefectureButton);
                        userProfile.prefectureButton.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupPrefecture.isShowing()) {
                                listPopupPrefecture.dismiss();
                            } else {
                                mListPopupWindow = listPopupPrefecture;
                                listPopupPrefecture.show();
                                // While the popup is showing, its list is moved to the prefecture
                                // on the button, or to 北海道 when the button is still empty.
                                String name = userProfile.prefectureButton.getText().toString();
                                if (name.isEmpty()) {
                                    name = "北海道";
                                }
                                listPopupPrefecture.setSelection(adapterPrefecture.getPosition(name));
                            }
                        });

                        // The initial city state follows the same rule as the prefecture listener:
                        // enabled only for 北海道, and disabled when no prefecture is stored.
                        if (profileUser.mPrefecture != null) {
                            boolean hokkaido = profileUser.mPrefecture.equals("北海道");

                            userProfile.cityButton.setEnabled(hokkaido);
                            if (!hokkaido) {
                                userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(
                                        getResources(), R.drawable.background_city_spinner, null));
                            }
                        } else {
                            userProfile.cityButton.setEnabled(false);
                            userProfile.cityButton.setBackground(ResourcesCompat.getDrawable(
                                    getResources(), R.drawable.background_city_spinner, null));
                        }

                        // This sets the prefecture button to the saved prefecture after the
                        // initial enable state was worked out from profileUser.mPrefecture.
                        userProfile.prefectureButton.setText(profileUser.mPrefecture);
                        // 居住エリア
                        ArrayAdapter<Map.Entry<String, String>> adapterRegion = new MapAdapter(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());
                        ListPopupWindow listPopupRegion = new ListPopupWindow(getContext());
                        listPopupRegion.setAdapter(adapterRegion);
                        // Picking an entry stores its key as mRegion and shows its value. Position
                        // 0 clears both, which then fails checkRequire because the region is
                        // mandatory.
                        listPopupRegion.setOnItemClickListener((parent, view, position, id) -> {
                            if (position > 0) {
                                Map.Entry<String, String> entry = adapterRegion.getItem(position);
                                if (entry != null) {
                                    User profileEdit = mBinding.getProfile();
                                    profileEdit.mRegion = entry.getKey();
                                    String name = entry.getValue();
                                    userProfile.regionButton.setText(name);
                                }
                            } else {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mRegion = "";
                                userProfile.regionButton.setText("");
                            }

                            listPopupRegion.dismiss();
                        });

                        listPopupRegion.setAnchorView(userProfile.regionButton);
                        userProfile.regionButton.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupRegion.isShowing()) {
                                listPopupRegion.dismiss();
                            } else {
                                mListPopupWindow = listPopupRegion;
                                listPopupRegion.show();
                            }
                        });
                        // Buttons show names looked up from the stored codes through User.CityMap,
                        // not the codes themselves.
                        userProfile.regionButton.setText(User.CityMap.get(profileUser.mRegion));
                        // 市区町村
                        ArrayAdapter<Map.Entry<String, String>> cityMapAdapter =
                                new MapAdapter(getContext(), R.layout.spinner_dropdown_item,
                                        CityMap.getCityMap(getPreferences()));
                        // City entries come from CityMap built with the stored preferences; the
                        // key goes into mCity and position 0 stores an empty string.
                        ListPopupWindow listPopupCity = new ListPopupWindow(getContext());
                        listPopupCity.setAdapter(cityMapAdapter);
                        listPopupCity.setOnItemClickListener((parent, view, position, id) -> {
                            if (position > 0) {
                                Map.Entry<String, String> entry = cityMapAdapter.getItem(position);
                                if (entry != null) {
                                    User profileEdit = mBinding.getProfile();
                                    profileEdit.mCity = entry.getKey();
                                    String name = entry.getValue();
                                    userProfile.cityButton.setText(name);
                                }
                            } else {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mCity = "";
                                userProfile.cityButton.setText("");
                            }

                            listPopupCity.dismiss();
                        });
                        listPopupCity.setAnchorView(userProfile.cityButton);
                        userProfile.cityButton.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupCity.isShowing()) {
                                listPopupCity.dismiss();
                            } else {
                                mListPopupWindow = listPopupCity;
                                listPopupCity.show();
                            }
                        });
                        userProfile.cityButton.setText(User.CityMap.get(profileUser.mCity));
                        // The stored gender is compared with the localized male and female labels.
                        // Any other non-null value selects the unselected option, and a null
                        // gender leaves the radio group as the layout sets it.
                        String male = getLanguageResource("11_2_edit_profile", "male");
                        String female = getLanguageResource("11_2_edit_profile", "female");
                        if (mProfileBeforeEdit.mGender != null) {

                            if (mProfileBeforeEdit.mGender.equals(male)) {
                                onClickGender(GENDER_MALE);
                            } else if (mProfileBeforeEdit.mGender.equals(female)) {
                                onClickGender(GENDER_FEMALE);
                            } else {
                                onClickGender(GENDER_NON);
                            }
                        }

                        // 受信エリア1
                        ArrayAdapter<Map.Entry<String, String>> adapterAlertRegion1 = new MapAdapter(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());
                        ListPopupWindow listPopupAlertRegion1 = new ListPopupWindow(getContext());
                        listPopupAlertRegion1.setAdapter(adapterAlertRegion1);
                        // Writes slot 0 of the copy's alert regions. The list is read when an item
                        // is clicked, so the empty list assigned just below is already in place by
                        // then.
                        listPopupAlertRegion1.setOnItemClickListener((parent, view, position, id) -> {
                            if (position > 0) {
                                Map.Entry<String, String> entry = adapterAlertRegion1.getItem(position);
                                if (entry != null) {
                                    User profileEdit = mBinding.getProfile();
                                    profileEdit.mAlertRegions.set(0, entry.getKey());
                                    String name = entry.getValue();
                                    userProfile.alertRegion1Button.setText(name);
                                }
                            } else {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mAlertRegions.set(0, "");
                                userProfile.alertRegion1Button.setText("");
                            }
                            listPopupAlertRegion1.dismiss();
                        });
                        listPopupAlertRegion1.setAnchorView(userProfile.alertRegion1Button);
                        userProfile.alertRegion1Button.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupAlertRegion1.isShowing()) {
                                listPopupAlertRegion1.dismiss();
                            } else {
                                mListPopupWindow = listPopupAlertRegion1;
                                listPopupAlertRegion1.show();
                            }
                        });
                        // With no alert regions on the profile, a fixed-size list of three empty
                        // strings is assigned; Arrays.asList allows set, which is all the
                        // listeners call, but not add.
                        if (mBinding.getProfile().mAlertRegions == null) {
                            mBinding.getProfile().mAlertRegions = Arrays.asList("", "", "");
                        }
                        // 受信エリア2
                        ArrayAdapter<Map.Entry<String, String>> adapterAlertRegion2 = new MapAdapter(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());
                        ListPopupWindow listPopupAlertRegion2 = new ListPopupWindow(getContext());
                        listPopupAlertRegion2.setAdapter(adapterAlertRegion2);
                        // Same behaviour as alert area 1, but on slot 1 of the list.
                        listPopupAlertRegion2.setOnItemClickListener((parent, view, position, id) -> {
                            if (position > 0) {
                                Map.Entry<String, String> entry = adapterAlertRegion2.getItem(position);
                                if (entry != null) {
                                    User profileEdit = mBinding.getProfile();
                                    profileEdit.mAlertRegions.set(1, entry.getKey());
                                    String name = entry.getValue();
                                    userProfile.alertRegion2Button.setText(name);
                                }
                            } else {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mAlertRegions.set(1, "");
                                userProfile.alertRegion2Button.setText("");
                            }
                            listPopupAlertRegion2.dismiss();
                        });
                        listPopupAlertRegion2.setAnchorView(userProfile.alertRegion2Button);
                        userProfile.alertRegion2Button.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupAlertRegion2.isShowing()) {
                                listPopupAlertRegion2.dismiss();
                            } else {
                                mListPopupWindow = listPopupAlertRegion2;
                                listPopupAlertRegion2.show();
                            }
                        });

                        // 受信エリア3
                        ArrayAdapter<Map.Entry<String, String>> cityMapAdapter3 = new MapAdapter(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());
                        ListPopupWindow listPopupAlertRegion3 = new ListPopupWindow(getContext());
                        listPopupAlertRegion3.setAdapter(cityMapAdapter3);
                        // Same behaviour as alert area 1, but on slot 2 of the list.
                        listPopupAlertRegion3.setOnItemClickListener((parent, view, position, id) -> {
                            if (position > 0) {
                                Map.Entry<String, String> entry = cityMapAdapter3.getItem(position);
                                if (entry != null) {
                                    User profileEdit = mBinding.getProfile();
                                    profileEdit.mAlertRegions.set(2, entry.getKey());
                                    String name = entry.getValue();
                                    userProfile.alertRegion3Button.setText(name);
                                }
                            } else {
                                User profileEdit = mBinding.getProfile();
                                profileEdit.mAlertRegions.set(2, "");
                                userProfile.alertRegion3Button.setText("");
                            }
                            listPopupAlertRegion3.dismiss();
                        });
                        listPopupAlertRegion3.setAnchorView(userProfile.alertRegion3Button);
                        userProfile.alertRegion3Button.setOnClickListener(v -> {
                            DisplayUtil.hideIme(getActivity());
                            if (listPopupAlertRegion3.isShowing()) {
                                listPopupAlertRegion3.dismiss();
                            } else {
                                mListPopupWindow = listPopupAlertRegion3;
                                listPopupAlertRegion3.show();
                            }
                        });
                        // Each of the first three codes sets the text of its button; entries
                        // beyond the third are ignored.
                        if (profileUser.mAlertRegions != null && profileUser.mAlertRegions.size() > 0) {
                            for (int i = 0; i < profileUser.mAlertRegions.size(); i++) {
                                switch (i) {
                                    case 0:
                                        userProfile.alertRegion1Button.setText(User.CityMap.get(profileUser.mAlertRegions.get(i)));
                                        break;
                                    case 1:
                                        userProfile.alertRegion2Button.setText(User.CityMap.get(profileUser.mAlertRegions.get(i)));
                                        break;
                                    case 2:
                                        userProfile.alertRegion3Button.setText(User.CityMap.get(profileUser.mAlertRegions.get(i)));
                                        break;
                                }
                            }
                        }
                        // The birthday edit button is shown only when no birthday is set (null,
                        // empty or 未選択), and the isInputBirthday flag passed to the layout tracks
                        // the same condition.
                        if (profileUser.mBirthday != null) {
                            if (profileUser.mBirthday.equals("未選択") || profileUser.mBirthday.equals("")) {
                                userProfile.editBirthdayButton.setVisibility(View.VISIBLE);
                                userProfile.setIsInputBirthday(false);
                            } else {
                                userProfile.editBirthdayButton.setVisibility(View.INVISIBLE);
                                userProfile.setIsInputBirthday(true);
                            }
                        } else {
                            userProfile.setIsInputBirthday(false);
                            userProfile.editBirthdayButton.setVisibility(View.VISIBLE);
                        }
                        userProfile.editMailAddressButton.setOnClickListener(v -> onClickEditMailAddressButton());
                        userProfile.editPasswordButton.setOnClickListener(v -> onClickEditPasswordButton());
                        userProfile.editBirthdayButton.setOnClickListener(v -> onClickBirthdayButton());
                        mBinding.sendButton.setOnClickListener(v -> onClickSendButton());

                        mBinding.logoutLink.setOnClickListener(v -> showLogoutScreen());
                        mBinding.unsubscribeLink.setOnClickListener(v -> showUnsubscribeScreen());

                    });
        }

        return mBinding.getRoot();
    }

    /**
     * Asks for confirmation instead of leaving at once. Only the dialog's positive button leaves,
     * by popping MainActivity's back stack; the negative button gets no listener.
     */
    @Override
    public boolean onBackPressed() {

        AlertDialogFragment d = new AlertDialogFragment();
        d.setMessage(getLanguageResource("11_10_edit_profile_caution", "message"));
        d.setButtonFlags(3);
        d.setPositiveButton((dialog, which) -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).popBackStack();
            }
        });
        d.setNegativeButton(null);

        d.show(getChildFragmentManager(), getClassName());
        return false;
    }

    @Override
    public void onDestroy() {

        // Detaches the listeners on the sub-screen and send buttons, closes the last shown popup
        // if it is still open, and drops the binding so the next onCreateView inflates afresh.
        if (mBinding != null) {
            UserProfileBinding userProfile = mBinding.userProfile;
            userProfile.editMailAddressButton.setOnClickListener(null);
            userProfile.editPasswordButton.setOnClickListener(null);
            userProfile.birthdayButton.setOnClickListener(null);
            mBinding.sendButton.setOnClickListener(null);
        }
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Outlives view destruction; only onDestroy sets it to null, and onCreateView reuses it when
     * present.
     */
    private EditLoginProfileBinding mBinding;
    /**
     * Most recently shown popup, kept only so onDestroy can dismiss it.
     */
    private ListPopupWindow mListPopupWindow;
    /**
     * The profile as received from the arguments. It is never bound to the layout; gender is
     * preselected from it and the mail and password screens receive it.
     */
    private User mProfileBeforeEdit;

    private void onClickEditMailAddressButton() {
        // Passes the unedited profile, not the copy being edited, to the next screen.
        showNextScreen(EditLoginProfileFragmentDirections.showEditMailAddressFragment(mProfileBeforeEdit));
    }

    private void onClickEditPasswordButton() {
        showNextScreen(EditLoginProfileFragmentDirections.showEditPassword(mProfileBeforeEdit));
    }

    private void onClickBirthdayButton() {
        // The picker opens at the current birthday, or at 1 January 1990 (month 0 in Calendar)
        // when the birthday is missing or not in yyyy/MM/dd form. A parse failure is only logged,
        // and the default is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1990, 0, 1);
        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPANESE);
            Date date = simpleDate.parse(mBinding.getProfile().mBirthday);
            calendar.setTime(date);
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialogFragment f =
                DatePickerDialogFragment.getInstance(
                        year, month, day,
                        (y, m, d) -> {
                            User user = mBinding.getProfile();
                            // The picker's month is zero-based, so 1 is added: picking 5 March
                            // 2001 gives m = 2 and stores "2001/03/05". Setting the profile again
                            // refreshes the birthday shown.
                            user.mBirthday = String.format(Locale.getDefault(), "%04d/%02d/%02d", y, m + 1, d);
                            mBinding.setProfile(user);
                            mBirthdayChange = true;
                        }
                );

        f.show(getChildFragmentManager(), getClassName());
    }

    private void onClickSendButton() {

        // Second and later taps return here until isSaving is cleared again by a failure path.
        if (isSaving) {
            return;
        }
        isSaving = true;

        UserProfileBinding userProfile = mBinding.userProfile;
        User profile = mBinding.getProfile();

        int checkedId = userProfile.genderRadioGroup.getCheckedRadioButtonId();
        // The saved gender is the checked radio button's label, converted to a key by
        // User.getGenderKey below; with nothing checked the old value stays.
        Optional.ofNullable(userProfile.genderRadioGroup.findViewById(checkedId)).ifPresent(r -> {
            profile.mGender = Objects.toString(((RadioButton) r).getText());
        });
        // An empty address field becomes null here and is then turned into an empty string just
        // before sending.
        if (userProfile.address.getText().length() == 0) {
            profile.mAddress = null;
        }

        // Validation runs after gender and address are copied into the profile, and a failure ends
        // the save before the progress dialog appears.
        if (!checkValidation()) {
            isSaving = false;
            return;
        }
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), getClassName());

        String postalcode_1 = "";
        String postalcode_2 = "";
        // The postal code is sent as two parts only when the list holds exactly two entries;
        // otherwise both parameters are empty strings.
        if (profile.mPostalCode.size() == 2) {
            postalcode_1 = profile.mPostalCode.get(0);
            postalcode_2 = profile.mPostalCode.get(1);
        }
        String genderKey = User.getGenderKey(profile.mGender);
        String jobKey = User.getJobKey(profile.mJob);
        String alertRegion1 = null;
        String alertRegion2 = null;
        String alertRegion3 = null;
        // Slots 0 to 2 fill the three alert-region parameters. With no list all three stay null,
        // and entries past the third are not sent.
        if (profile.mAlertRegions != null) {
            for (int i = 0; i < profile.mAlertRegions.size(); i++) {
                String region = profile.mAlertRegions.get(i);
                switch (i) {
                    case 0:
                        alertRegion1 = region.isEmpty() ? "" : region;
                        break;
                    case 1:
                        alertRegion2 = region.isEmpty() ? "" : region;
                        break;
                    case 2:
                        alertRegion3 = region.isEmpty() ? "" : region;
                        break;
                }
            }
        }
        // City and address are always sent as strings, with null replaced by empty.
        if (profile.mCity == null) {
            profile.mCity = "";
        }
        if (profile.mAddress == null) {
            profile.mAddress = "";
        }
        getReTSTADataManager().saveMyPage(getContext(),
                "app",
                profile.mMailAddress,
                profile.getPasswordHash(),
                profile.mNickname,
                profile.mRegion,
                profile.mLastName,
                profile.mFirstName,
                profile.mLastNameRuby,
                profile.mFirstNameRuby,
                genderKey,
                jobKey,
                profile.mBirthday,
                profile.mPhoneNumber,
                profile.mPrefecture,
                profile.mCity,
                profile.mAddress,
                postalcode_1,
                postalcode_2,
                alertRegion1,
                alertRegion2,
                alertRegion3,
                "true",
                new ReTSTADataManager.ApiResult<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                        // The updated copy becomes the current profile in ProfileManager before
                        // notification settings are rebuilt from it.
                        if (progressDialog != null &&
                                progressDialog.isVisible()) {
                            progressDialog.dismiss();
                        }
                        ProfileManager.getInstance().setProfile(profile);
                        // On-time area slot 0 is only updated when one is already stored, and the
                        // segment area only when a city is set.
                        if (!getPreferences().loadOnTimeArea(0).isEmpty()) {
                            NotificationChannelSettings.setOnTimeArea(getContext(), profile.mRegion, 0);
                        }
                        if (profile.mCity != null && !profile.mCity.isEmpty()) {
                            NotificationChannelSettings.setSegmentArea(getContext(), profile.mCity, 0);
                        }

                        // Each channel permitted by the user is subscribed as an FCM topic named
                        // by its id.
                        for (NotificationChannelSettings.Channel channel : NotificationChannelSettings.Channel.values()) {
                            if (NotificationChannelSettings.isPermittedTopicName(getContext(), channel.getId())) {
                                FirebaseMessaging.getInstance().subscribeToTopic(channel.getId());
                            }
                        }
                        // When the all-topics channel is permitted, L-alert slot 0 takes the home
                        // region and slots 1 onward take the alert regions in order, empty ones
                        // included: regions [A, B, ""] go to slots 1, 2 and 3.
                        if (NotificationChannelSettings.isPermittedTopicName(getContext(), NotificationChannelSettings.Channel.TOPICS_ALL.getId()) && (profile != null)) {

                            NotificationChannelSettings.setLAlertArea(getContext(), profile.mRegion, 0);
                            Logger.debug("setting", "setLAlertArea:" + profile.mRegion);
                            if (NotificationChannelSettings.isPermittedTopicName(getContext(), "on_time_weather")) {
                                NotificationChannelSettings.setOnTimeArea(getContext(), profile.mRegion, 0);
                            }
                            if (profile.mAlertRegions != null) {
                                int i = 1;
                                for (String alertRegion : profile.mAlertRegions) {
                                    NotificationChannelSettings.setLAlertArea(getContext(), alertRegion, i);
                                    i++;
                                    Logger.debug("setting", "setLAlertArea:" + alertRegion);
                                }
                            }
                        }
                        NotificationChannelSettings.setUserProfileTopic(getContext(), profile);
                        // After a birthday change, userLogin reloads user data and returns to My
                        // Page itself; otherwise MainActivity's back stack is popped.
                        if (mBirthdayChange) {
                            userLogin();
                        } else {

                            FragmentActivity activity = getActivity();
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).popBackStack();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiResponse response) {

                        // Clears isSaving so the user can retry. A null response means no server
                        // reply and shows the connection-error text, code 410 shows a message that
                        // the mail address is already registered, and any other code shows the
                        // connection-error text.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        isSaving = false;
                        String text;
                        if (response == null) {
                            text = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。。";
                        } else {
                            if (response.mCode == 410) {
                                text = "お客様がご入力いただいたメールアドレスは登録済です。こちらのメールアドレスとパスワードでログインをお試しください。";
                            } else {
                                text = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";
                            }
                        }
                        AlertDialogFragment d = new AlertDialogFragment();
                        d.setMessage(text);
                        d.show(getChildFragmentManager(), getClassName());
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own dialog:
     * required fields, katakana-only readings when filled, postal code, then phone number.
     */
    private boolean checkValidation() {

        final UserProfileBinding userProfile = mBinding.userProfile;
        final User profile = userProfile.getProfile();

        // 必須項目チェック
        if (!checkRequire()) {
            showErrorDialog("※印は必須項目となります。未入力の箇所がございますのでご確認ください。");
            return false;
        }
        // フリガナチェック
        if (Validator.require(userProfile.lastNameRubyInput) &&
                !Validator.katakanaOnly(userProfile.lastNameRubyInput)) {

            showErrorDialog("「フリガナ」項目は、全角カタカナでご入力ください。");
            return false;
        }
        // The first-name reading gets the same rule and the same message as the last-name reading.
        if (Validator.require(userProfile.firstNameRubyInput) &&
                !Validator.katakanaOnly(userProfile.firstNameRubyInput)) {

            showErrorDialog("「フリガナ」項目は、全角カタカナでご入力ください。");
            return false;
        }
        // 郵便番号チェック
        if (Validator.require(userProfile.postalCodeFirstInput) ||
                Validator.require(userProfile.postalCodeSecondInput)) {
            if (!String.format(Locale.getDefault(), "%s-%s",
                    Objects.toString(userProfile.postalCodeFirstInput.getText(), ""),
                    Objects.toString(userProfile.postalCodeSecondInput.getText(), ""))
                    .matches("\\d{3}-\\d{4}")) {
                showErrorDialog("「郵便番号」の内容に誤りが無いかご確認ください。");
                return false;
            }

        }
        // 電話番号チェック
        if (profile.mPhoneNumber != null &&
                !profile.mPhoneNumber.equals("") &&
                !profile.mPhoneNumber.matches("\\d{10,12}")) {
            showErrorDialog("「電話番号」の内容に誤りが無いかご確認ください。");
            return false;
        }
        return true;
    }

    /**
     * Required means a filled nickname and a non-empty region button; the region popup empties
     * that button when its first entry is picked.
     */
    private boolean checkRequire() {

        UserProfileBinding userProfile = mBinding.userProfile;

        return Validator.require(userProfile.nicknameInput) &&
                !userProfile.regionButton.getText().equals("");
    }

    private void showErrorDialog(String message) {

        AlertDialogFragment d = new AlertDialogFragment();
        d.setMessage(message);
        d.show(getChildFragmentManager(), getClassName());
    }

    private void showLogoutScreen() {
        showNextScreen(EditLoginProfileFragmentDirections.showLogOutFragment());
    }

    private void showUnsubscribeScreen() {
        showNextScreen(EditLoginProfileFragmentDirections.showUnsubscribeFragment());
    }

    /**
     * Logs in again with the stored user key and appends the returned points, coupons and stamp
     * cards to the lists kept as JSON in the "pref" preferences, then returns to My Page.
     */
    private void userLogin() {
        Date currentTime = new Date();
        String userKey = getReTSTADataManager().getUserKey();

        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            public void onSuccess(UserInfo result) {
                SharedPreferences mPref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);

                Gson gson = new Gson();
                // A missing key reads as an empty string, for which Gson returns null; the checks
                // below then start from empty lists.
                PrefPoint point = gson.fromJson(mPref.getString("points", ""), PrefPoint.class);
                PrefCoupon coupon = gson.fromJson(mPref.getString("coupons", ""), PrefCoupon.class);
                PrefStampCard stampCard = gson.fromJson(mPref.getString("stampcards", ""), PrefStampCard.class);

                Logger.debug("checkLoginBonus", "");

                if (point == null) {
                    point = new PrefPoint();
                    point.points = new ArrayList<>();
                }
                if (coupon == null) {
                    coupon = new PrefCoupon();
                    coupon.coupon = new ArrayList<>();
                }
                if (stampCard == null) {
                    stampCard = new PrefStampCard();
                    stampCard.stampcard = new ArrayList<>();
                }
                // Server entries are appended to what is already stored; nothing existing is
                // removed or merged.
                for (UserInfo.Point p : result.getPointList()) {
                    point.points.add(p);
                }

                for (UserInfo.Coupon c : result.getCouponList()) {
                    coupon.coupon.add(c);
                }

                for (UserInfo.StampCard s : result.getStampCardList()) {
                    stampCard.stampcard.add(s);
                }


                // Each commit writes synchronously, so the stored lists are complete before the
                // screen changes.
                mPref.edit().putString("points", gson.toJson(point)).commit();
                mPref.edit().putString("coupons", gson.toJson(coupon)).commit();
                mPref.edit().putString("stampcards", gson.toJson(stampCard)).commit();
                progressDialog.dismiss();
                showPreviousScreen(EditLoginProfileFragmentDirections.backToMyPage());
            }

            public void onError(ApiResponse response) {

                // On failure the progress dialog closes, isSaving is cleared and the screen stays;
                // the response is logged when there is one.
                progressDialog.dismiss();
                isSaving = false;
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(),
                            "Code : %d, Body : %s", response.mCode, response.mBody));
                }


            }
        });

        // Runs right after the request is issued, not in a callback, so the time is stored whether
        // or not the login succeeds.
        getPreferences().saveLastLoginDatetime(sdFormat.format(currentTime));
    }

    /**
     * Checks the radio button for the code and swaps the gender image to match; an unknown code
     * changes nothing.
     */
    private void onClickGender(int type) {
        switch (type) {
            case GENDER_MALE: { // 男性
                mBinding.userProfile.genderRadioGroup.check(R.id.male_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_male);
            }
            break;
            case GENDER_FEMALE: { // 女性
                mBinding.userProfile.genderRadioGroup.check(R.id.female_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_female);
            }
            break;
            case GENDER_NON: { // 未選択
                mBinding.userProfile.genderRadioGroup.check(R.id.none_radio);
                mBinding.userProfile.imageGender.setImageResource(R.mipmap.ap_03_01_btn_unselected);
            }
        }
    }


}
