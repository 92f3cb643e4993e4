/*
 * Binds a user-profile screen to a User object in both directions, for both new registration and
 * editing. Three variables (the new-registration flag, the profile and the birthday-input flag)
 * are stored by their setters, which set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits under the lock and pushes profile text, localized labels and visibilities
 * into the views, refreshing only the groups whose bits are set. In the other direction, one
 * InverseBindingListener per editable view writes the view's text back into the matching profile
 * field. The profile's rawPassword ObservableField is the one observed field, so changing it
 * schedules another rebind.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomRadioButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;
import jp.quadatec.app.network.model.User;

/**
 * The views are reached through fields of the UserProfileBinding superclass, plus the private
 * mboundView fields for views that the superclass does not expose.
 */
public class UserProfileBindingImpl extends UserProfileBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These are views that carry no binding
     * expression and are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 40 to 59 are filled here. Slots 0 to 39 are the tagged views that have
        // expressions, and together they fill the 60-slot array that the public constructor asks
        // mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_mail_address_button, 40);
        sViewsWithIds.put(R.id.edit_password_button, 41);
        sViewsWithIds.put(R.id.region_button, 42);
        sViewsWithIds.put(R.id.customTextView5, 43);
        sViewsWithIds.put(R.id.imageGender, 44);
        sViewsWithIds.put(R.id.viewMale, 45);
        sViewsWithIds.put(R.id.viewFemale, 46);
        sViewsWithIds.put(R.id.viewUnselect, 47);
        sViewsWithIds.put(R.id.gender_radio_group, 48);
        sViewsWithIds.put(R.id.none_radio, 49);
        sViewsWithIds.put(R.id.view6, 50);
        sViewsWithIds.put(R.id.postal_code_label, 51);
        sViewsWithIds.put(R.id.address_label, 52);
        sViewsWithIds.put(R.id.city_button, 53);
        sViewsWithIds.put(R.id.address_memo1, 54);
        sViewsWithIds.put(R.id.phone_number_label, 55);
        sViewsWithIds.put(R.id.view8, 56);
        sViewsWithIds.put(R.id.alert_region_1_button, 57);
        sViewsWithIds.put(R.id.alert_region_2_button, 58);
        sViewsWithIds.put(R.id.alert_region_3_button, 59);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Layout containers and text views that have expressions but no field in the superclass. They
     * are kept here so that executeBindings can set their text or visibility.
     */
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView17;
    private final CustomTextView mboundView18;
    private final CustomTextView mboundView27;
    private final LinearLayout mboundView39;
    private final RelativeLayout mboundView5;
    private final CustomTextView mboundView6;

    /**
     * Bit set of pending work: 0x1 rawPassword changed, 0x2 isNewRegistration, 0x4 profile, 0x8
     * isInputBirthday, 0x10 full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and collects the 60 views (found by
     * binding tag or through sViewsWithIds) into an array indexed by slot.
     */
    public UserProfileBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root, mapBindings
                        (
                                bindingComponent, root,
                                60, sIncludes, sViewsWithIds
                        )
        );
    }

    /**
     * Receives the slot array and hands each view to the superclass in that class's parameter
     * order. The index used for each view must stay in step with the slot numbers assigned in the
     * layout and in sViewsWithIds.
     */
    private UserProfileBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 1 is the number of local observable fields. It matches the single case (id 0,
        // rawPassword) handled in onFieldChange.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[37]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[54]
                , (CustomButton) bindings[57]
                , (CustomButton) bindings[58]
                , (CustomButton) bindings[59]
                , (CustomButton) bindings[16]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[20]
                , (CheckBox) bindings[10]
                , (CustomButton) bindings[53]
                , (CustomTextView) bindings[43]
                , (CustomButton) bindings[19]
                , (CustomButton) bindings[40]
                , (CustomButton) bindings[41]
                , (CustomRadioButton) bindings[24]
                , (CustomEditText) bindings[30]
                , (CustomEditText) bindings[33]
                , (CustomTextView) bindings[22]
                , (RadioGroup) bindings[48]
                , (ImageView) bindings[44]
                , (CustomButton) bindings[26]
                , (CustomTextView) bindings[25]
                , (CustomEditText) bindings[29]
                , (CustomEditText) bindings[32]
                , (CustomEditText) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomRadioButton) bindings[23]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[31]
                , (CustomEditText) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomRadioButton) bindings[49]
                , (CustomEditText) bindings[9]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomEditText) bindings[13]
                , (CustomTextView) bindings[12]
                , (CustomEditText) bindings[38]
                , (CustomTextView) bindings[55]
                , (CustomEditText) bindings[34]
                , (CustomTextView) bindings[51]
                , (CustomEditText) bindings[35]
                , (CustomButton) bindings[36]
                , (CustomButton) bindings[42]
                , (CustomTextView) bindings[14]
                , (View) bindings[50]
                , (View) bindings[56]
                , (View) bindings[46]
                , (View) bindings[45]
                , (View) bindings[47]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // remain on the views after binding.
        this.address.setTag(null);
        this.birthdayButton.setTag(null);
        this.birthdayLabel.setTag(null);
        this.birthdayMemo1.setTag(null);
        this.birthdayMemo2.setTag(null);
        this.checkDisplayPassword.setTag(null);
        this.editBirthdayButton.setTag(null);
        this.femaleRadio.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameRubyInput.setTag(null);
        this.genderLabel.setTag(null);
        this.jobButton.setTag(null);
        this.jobLabel.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameRubyInput.setTag(null);
        this.mailAddressInput.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.maleRadio.setTag(null);
        // Views without a superclass field are cast from their slots here and stored in the final
        // fields declared above.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView27 = (CustomTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView39 = (LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameLabel.setTag(null);
        this.nameRubyLabel.setTag(null);
        this.nicknameInput.setTag(null);
        this.nicknameLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordLabel2.setTag(null);
        this.passwordReenterInput.setTag(null);
        this.passwordReenterLabel.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.postalCodeFirstInput.setTag(null);
        this.postalCodeSecondInput.setTag(null);
        this.prefectureButton.setTag(null);
        this.regionLabel.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces a complete first pass. The constant labels, text watchers and visibilities are
        // only applied when bit 0x10 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x10 is contained in every mask that executeBindings
            // tests (0x12, 0x14, 0x15, 0x1a), so it alone makes every block run; for example, 0x10
            // & 0x14 = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit has not yet been consumed by executeBindings. The read is
     * done under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id and returns false for ids this layout does not declare. The
     * boxed Boolean casts unbox, so passing null for ids 51 or 43 throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id must equal the one its setter passes to notifyPropertyChanged: 51 for
        // isNewRegistration, 101 for profile, 43 for isInputBirthday.
        if (51 == variableId) {
            setIsNewRegistration((Boolean) variable);
        } else if (101 == variableId) {
            setProfile((User) variable);
        } else if (43 == variableId) {
            setIsInputBirthday((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass recompute the new-registration and edit visibilities and the
     * birthday memos. It does not rewrite the profile text, because 0x2 & 0x14 = 0.
     */
    @Override
    public void setIsNewRegistration(boolean IsNewRegistration) {
        this.mIsNewRegistration = IsNewRegistration;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The value is stored before the listeners are notified, so that any observer reading it
        // sees the new value.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reloads every profile-derived text and re-registers the rawPassword observable. It
     * does not touch visibilities, because 0x4 & 0x12 = 0.
     */
    @Override
    public void setProfile(User Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Bit 0x8 falls inside the memo mask 0x1a, so only the two birthday memo visibilities are
     * recomputed.
     */
    @Override
    public void setIsInputBirthday(boolean IsInputBirthday) {
        this.mIsInputBirthday = IsInputBirthday;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Called when an observed field notifies. localFieldId 0 is the rawPassword field registered
     * with updateRegistration(0, ...) in executeBindings. Returning true tells the base class that
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileMRawPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField reports its changes with field id 0. Any other id is ignored and causes no
     * rebind.
     */
    private boolean onChangeProfileMRawPassword(ObservableField<String> ProfileMRawPassword, int fieldId) {
        // Bit 0x1 is caught only by mask 0x15. The next pass therefore rereads the password and
        // sets passwordInput's text, without reloading the other profile fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a single pass. Branch bits are derived from the conditions and ORed into the local copy
     * only, and these bits decide which values are computed and which views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them atomically. A setter that fires during this pass
        // sets fresh bits and triggers a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so that the whole pass works on one consistent set
        // of values.
        boolean isNewRegistration = mIsNewRegistration;
        User profile = mProfile;
        boolean isInputBirthday = mIsInputBirthday;

        // isNewRegistration ? View.VISIBLE : View.GONE
        int newRegistrationVisibility = 0;
        // isNewRegistration ? View.GONE : View.VISIBLE
        int editVisibility = 0;
        // Mask 0x1a covers isNewRegistration, isInputBirthday and a full invalidation. Bit 0x20
        // (edit mode) is needed later to decide whether isInputBirthday is consulted for the
        // memos.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (isNewRegistration) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // The larger constants add further branch bits to the local copy only. The views
                // are then chosen by the masks tested below.
                dirtyFlags |= isNewRegistration ? 266240L : 133120L;
            }
            // For example, with isNewRegistration true, newRegistrationVisibility is VISIBLE and
            // editVisibility is GONE. The two are always opposite.
            if ((dirtyFlags & 0x12L) != 0) {
                newRegistrationVisibility = isNewRegistration ? View.VISIBLE : View.GONE;
                editVisibility = isNewRegistration ? View.GONE : View.VISIBLE;
            }
        }

        // Every profile value defaults to null, so a missing profile clears its views when they
        // are written.
        String profileJob = null;
        String profileFirstName = null;
        String profileNickname = null;
        String profileFirstNameRuby = null;
        String profileAddress = null;
        String profilePhoneNumber = null;
        String profileLastName = null;
        String profilePrefecture = null;
        String profileMailAddress = null;
        String profileBirthday = null;
        String profileLastNameRuby = null;
        String postalCodeFirst = null;
        String postalCodeSecond = null;
        String profileMRawPasswordGet = null;
        boolean profileBirthdayIsNull = false;
        // Mask 0x15 covers a password change, a profile change or a full invalidation. Only the
        // inner 0x14 block rereads the plain profile fields.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                List<String> profilePostalCode = null;
                // With a null profile, these fields stay null and profileBirthdayIsNull becomes
                // true, so the birthday label falls back to the placeholder string.
                if (profile != null) {
                    // read profile.job
                    profileJob = profile.mJob;
                    // read profile.firstName
                    profileFirstName = profile.mFirstName;
                    // read profile.nickname
                    profileNickname = profile.mNickname;
                    // read profile.firstNameRuby
                    profileFirstNameRuby = profile.mFirstNameRuby;
                    // read profile.address
                    profileAddress = profile.mAddress;
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.mPhoneNumber;
                    // read profile.lastName
                    profileLastName = profile.mLastName;
                    // read profile.prefecture
                    profilePrefecture = profile.mPrefecture;
                    // read profile.postalCode
                    profilePostalCode = profile.mPostalCode;
                    // read profile.mailAddress
                    profileMailAddress = profile.mMailAddress;
                    // read profile.birthday
                    profileBirthday = profile.mBirthday;
                    // read profile.lastNameRuby
                    profileLastNameRuby = profile.mLastNameRuby;
                }
                // Postal code is held as a list of two parts. getFromList reads each index for its
                // own input box.
                if (profilePostalCode != null) {
                    // read profile.postalCode[0]
                    postalCodeFirst = getFromList(profilePostalCode, 0);
                    // read profile.postalCode[1]
                    postalCodeSecond = getFromList(profilePostalCode, 1);
                }
                // read (profile.birthday) == (null)
                profileBirthdayIsNull = profileBirthday == null;
                // Records which birthday branch applies. Bit 0x8000 (not null) unlocks the
                // empty-string check below; bit 0x10000 (null) has no block of its own.
                if (profileBirthdayIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read profile.rawPassword
            ObservableField<String> profileMRawPassword = null;
            // Read separately from the 0x14 block, because a password-only change (0x1) skips that
            // block.
            if (profile != null) {
                profileMRawPassword = profile.mRawPassword;
            }
            // Registering in slot 0 makes later changes to the ObservableField reach
            // onFieldChange. A null argument ends any earlier registration in that slot.
            updateRegistration(0, profileMRawPassword);
            if (profileMRawPassword != null) {
                profileMRawPasswordGet = profileMRawPassword.get();
            }
        }

        boolean profileBirthdayEqualsEmpty = false;
        // Bit 0x8000 is only set when the birthday is non-null, so this block tells the empty
        // string apart from a real date. It sets 0x100 for empty and 0x80 for a value.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read profile.birthday
            if (profile != null) {
                profileBirthday = profile.mBirthday;
            }
            // read (profile.birthday) == (empty)
            if (profileBirthday != null) {
                // Only the exact empty string counts as empty; whitespace is treated as a value.
                profileBirthdayEqualsEmpty = profileBirthday.equals("");
            }
            if (profileBirthdayEqualsEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // read !isInputBirthday
        boolean showBirthdayMemo = false;
        // Bit 0x20 exists only in edit mode. There, the memo follows isInputBirthday inverted: a
        // birthday already being entered hides the first memo.
        if ((dirtyFlags & 0x20L) != 0) {
            showBirthdayMemo = !isInputBirthday;
        }
        int birthdayMemo1Visibility = 0;
        int birthdayMemo2Visibility = 0;
        // Example: in edit mode with isInputBirthday true, showBirthdayMemo is false, so memo1 is
        // GONE and memo2 is VISIBLE. In new registration, memo1 is always VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read isNewRegistration ? true : !isInputBirthday
            if (isNewRegistration) {
                // New registration forces the first memo on, whatever the value of
                // isInputBirthday.
                showBirthdayMemo = true;
            }
            // Like the constants above, these bits only mark the chosen branch in the local copy.
            dirtyFlags |= showBirthdayMemo ? 17408L : 8704L;
            birthdayMemo1Visibility = showBirthdayMemo ? View.VISIBLE : View.GONE;
            birthdayMemo2Visibility = showBirthdayMemo ? View.GONE : View.VISIBLE;
        }

        String birthdayText = null;
        // Reformats a date written as four digits, two digits, two digits separated by slashes so
        // that dots separate the parts. For example, "1990/01/02" becomes "1990.01.02". Any other
        // format passes through unchanged.
        if ((dirtyFlags & 0x80L) != 0 && profileBirthday != null) {
            // read profile.birthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1.$2.$3")
            birthdayText = profileBirthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1.$2.$3");
        }
        // an empty or missing birthday shows the "not set" label
        if ((dirtyFlags & 0x8000L) != 0) {
            // Case for an empty birthday: bit 0x100 is set, the reformat block is skipped, and the
            // fixed placeholder string is shown instead.
            if (profileBirthdayEqualsEmpty) {
                birthdayText = "\u672a\u8a2d\u5b9a";
            }
        } else {
            // Without bit 0x8000 (the birthday is null, or the profile was not reread), the
            // reformatted text is discarded here.
            birthdayText = null;
        }
        // A null birthday, including a null profile, ends with the placeholder string. When 0x14
        // is clear, birthdayText is null, but it is not written to any view in that pass.
        if ((dirtyFlags & 0x14L) != 0) {
            if (profileBirthdayIsNull) {
                birthdayText = "\u672a\u8a2d\u5b9a";
            }
        } else {
            // Resets the text when profile fields were not reloaded. The write at mboundView18 is
            // also guarded by 0x14, so no view receives this null.
            birthdayText = null;
        }

        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Profile values go to their views only when the profile changed or everything was
            // invalidated. The same mail address fills both mailAddressInput and mboundView6.
            TextViewBindingAdapter.setText(this.address, profileAddress);
            TextViewBindingAdapter.setText(this.birthdayButton, profileBirthday);
            TextViewBindingAdapter.setText(this.firstNameInput, profileFirstName);
            TextViewBindingAdapter.setText(this.firstNameRubyInput, profileFirstNameRuby);
            TextViewBindingAdapter.setText(this.jobButton, profileJob);
            TextViewBindingAdapter.setText(this.lastNameInput, profileLastName);
            TextViewBindingAdapter.setText(this.lastNameRubyInput, profileLastNameRuby);
            TextViewBindingAdapter.setText(this.mailAddressInput, profileMailAddress);
            // mboundView18 shows the derived birthday text (reformatted date or placeholder),
            // while birthdayButton gets the raw stored string.
            TextViewBindingAdapter.setText(this.mboundView18, birthdayText);
            TextViewBindingAdapter.setText(this.mboundView6, profileMailAddress);
            TextViewBindingAdapter.setText(this.nicknameInput, profileNickname);
            TextViewBindingAdapter.setText(this.phoneNumberInput, profilePhoneNumber);
            TextViewBindingAdapter.setText(this.postalCodeFirstInput, postalCodeFirst);
            TextViewBindingAdapter.setText(this.postalCodeSecondInput, postalCodeSecond);
            TextViewBindingAdapter.setText(this.prefectureButton, profilePrefecture);
        }
        // Constant work is done only on full invalidation: text watchers that run the inverse
        // listeners, and labels and hints looked up through LanguageResource by screen key and
        // item key.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.address, null, null, null, addressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthdayButton, null, null, null, birthdayButtonandroidTextAttrChanged);
            // Labels are resolved only on a full invalidation. A language change therefore needs
            // invalidateAll before these texts are refreshed.
            TextViewBindingAdapter.setText(this.birthdayLabel, LanguageResource.get("2_2_register_account", "birthday"));
            TextViewBindingAdapter.setText(this.editBirthdayButton, LanguageResource.get("11_2_edit_profile", "set"));
            TextViewBindingAdapter.setText(this.femaleRadio, LanguageResource.get("2_2_register_account", "female"));
            this.firstNameInput.setHint(LanguageResource.get("2_2_register_account", "first_name"));
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            this.firstNameRubyInput.setHint(LanguageResource.get("2_2_register_account", "first_name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.firstNameRubyInput, null, null, null, firstNameRubyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.genderLabel, LanguageResource.get("2_2_register_account", "gender"));
            TextViewBindingAdapter.setTextWatcher(this.jobButton, null, null, null, jobButtonandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.jobLabel, LanguageResource.get("2_2_register_account", "job"));
            this.lastNameInput.setHint(LanguageResource.get("2_2_register_account", "last_name"));
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            this.lastNameRubyInput.setHint(LanguageResource.get("2_2_register_account", "last_name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.lastNameRubyInput, null, null, null, lastNameRubyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mailAddressInput, null, null, null, mailAddressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mailAddressLabel, LanguageResource.get("2_2_register_account", "mail_address"));
            // Marks these labels as required through the custom adapter. The null third argument
            // is passed as it stands.
            CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            TextViewBindingAdapter.setText(this.maleRadio, LanguageResource.get("2_2_register_account", "male"));
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setText(this.nameLabel, LanguageResource.get("2_2_register_account", "name"));
            TextViewBindingAdapter.setText(this.nameRubyLabel, LanguageResource.get("2_2_register_account", "name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.nicknameLabel, LanguageResource.get("2_2_register_account", "nickname"));
            CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.passwordLabel, LanguageResource.get("2_2_register_account", "password"));
            CustomBindingAdapters.setRequired(this.passwordLabel2, true, null);
            this.passwordReenterInput.setHint(LanguageResource.get("2_2_register_account", "password_placeholder"));
            TextViewBindingAdapter.setText(this.passwordReenterLabel, LanguageResource.get("2_2_register_account", "password_reinput"));
            CustomBindingAdapters.setRequired(this.passwordReenterLabel, true, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeFirstInput, null, null, null, postalCodeFirstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeSecondInput, null, null, null, postalCodeSecondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prefectureButton, null, null, null, prefectureButtonandroidTextAttrChanged);
            CustomBindingAdapters.setRequired(this.regionLabel, true, null);
        }
        // Mask 0x12: new-registration views (mail input, password input, password toggle, birthday
        // button, mboundView27) and edit-mode containers switch in opposite directions.
        if ((dirtyFlags & 0x12L) != 0) {
            this.birthdayButton.setVisibility(newRegistrationVisibility);
            this.checkDisplayPassword.setVisibility(newRegistrationVisibility);
            this.mailAddressInput.setVisibility(newRegistrationVisibility);
            this.mboundView11.setVisibility(editVisibility);
            this.mboundView17.setVisibility(editVisibility);
            this.mboundView27.setVisibility(newRegistrationVisibility);
            this.mboundView39.setVisibility(editVisibility);
            this.mboundView5.setVisibility(editVisibility);
            this.passwordInput.setVisibility(newRegistrationVisibility);
        }
        // Shares mask 0x1a with the memo calculation above, so it always applies values computed
        // in the same pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.birthdayMemo1.setVisibility(birthdayMemo1Visibility);
            this.birthdayMemo2.setVisibility(birthdayMemo2Visibility);
        }
        // Mask 0x15 includes 0x1, so typing that updates the ObservableField is written back into
        // passwordInput on the next pass.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, profileMRawPasswordGet);
        }
    }

    /**
     * Runs through the text watcher set on full invalidation. It copies the current text into the
     * profile without marking anything dirty, so the view is not rebound. It does nothing while no
     * profile is set.
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.lastName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            // Reads mProfile at the time of the change, so edits always go to whichever profile
            // was set most recently.
            User profile = mProfile;
            if (profile != null) {
                profile.mLastName = callbackArg_0;
            }
        }
    };
    /**
     * Writes the second postal-code part back through setTo at index 1. The list itself comes from
     * the profile and is not replaced.
     */
    private InverseBindingListener postalCodeSecondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.postalCode[1]
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeSecondInput);
            User profile = mProfile;
            if (profile != null) {
                // setTo writes into the existing list, so the list must already exist and have
                // room for index 1.
                setTo(profile.mPostalCode, 1, callbackArg_0);
            }
        }
    };
    /**
     * mailAddressInput and mboundView6 both write mMailAddress. Whichever of the two was changed
     * last decides the stored value.
     */
    private InverseBindingListener mailAddressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.mailAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mailAddressInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mMailAddress = callbackArg_0;
            }
        }
    };
    private InverseBindingListener lastNameRubyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.lastNameRuby
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameRubyInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mLastNameRuby = callbackArg_0;
            }
        }
    };
    /**
     * Reverse path for mboundView6. It shares the mailAddress target with mailAddressInput's
     * listener.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.mailAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            User profile = mProfile;
            if (profile != null) {
                profile.mMailAddress = callbackArg_0;
            }
        }
    };
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(address);
            User profile = mProfile;
            if (profile != null) {
                profile.mAddress = callbackArg_0;
            }
        }
    };
    private InverseBindingListener jobButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.job
            String callbackArg_0 = TextViewBindingAdapter.getTextString(jobButton);
            User profile = mProfile;
            if (profile != null) {
                profile.mJob = callbackArg_0;
            }
        }
    };
    /**
     * The raw button text is stored as the birthday. This is the text set from mBirthday, not the
     * reformatted label shown in mboundView18.
     */
    private InverseBindingListener birthdayButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.birthday
            String callbackArg_0 = TextViewBindingAdapter.getTextString(birthdayButton);
            User profile = mProfile;
            if (profile != null) {
                profile.mBirthday = callbackArg_0;
            }
        }
    };
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.firstName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mFirstName = callbackArg_0;
            }
        }
    };
    private InverseBindingListener firstNameRubyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.firstNameRuby
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameRubyInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mFirstNameRuby = callbackArg_0;
            }
        }
    };
    private InverseBindingListener postalCodeFirstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.postalCode[0]
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeFirstInput);
            User profile = mProfile;
            if (profile != null) {
                setTo(profile.mPostalCode, 0, callbackArg_0);
            }
        }
    };
    /**
     * Unlike the plain fields, this one sets the ObservableField. That change notifies the
     * registration in slot 0, which sets bit 0x1 and schedules a pass that reapplies the password
     * text.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.rawPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            User profile = mProfile;
            if (profile != null) {
                ObservableField<String> profileMRawPassword = profile.mRawPassword;
                if (profileMRawPassword != null) {
                    // A profile whose rawPassword field is null drops the typed password silently.
                    profileMRawPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nicknameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.nickname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mNickname = callbackArg_0;
            }
        }
    };
    private InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.phoneNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberInput);
            User profile = mProfile;
            if (profile != null) {
                profile.mPhoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Copies the prefecture button's text back into the profile. The button's text itself is set
     * from mPrefecture when the profile is bound.
     */
    private InverseBindingListener prefectureButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.prefecture
            String callbackArg_0 = TextViewBindingAdapter.getTextString(prefectureButton);
            User profile = mProfile;
            if (profile != null) {
                profile.mPrefecture = callbackArg_0;
            }
        }
    };
}
