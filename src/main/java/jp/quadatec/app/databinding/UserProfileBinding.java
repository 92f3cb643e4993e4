/*
 * Gives typed access to the views of the user_profile layout. It also carries three observable
 * values for the layout to read: a User profile and two boolean flags. Views arrive once, through
 * the protected constructor, and stay final. The values change through abstract setters that a
 * concrete subclass implements, while the getters here just return the stored fields. Instances
 * come from the inflate and bind overloads. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that names
 * R.layout.user_profile. A caller inflates or binds first, then calls setProfile and the flag
 * setters.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomRadioButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText address;

    @NonNull
    public final CustomTextView addressLabel;

    @NonNull
    public final CustomTextView addressMemo1;

    @NonNull
    public final CustomButton alertRegion1Button;

    @NonNull
    public final CustomButton alertRegion2Button;

    @NonNull
    public final CustomButton alertRegion3Button;

    @NonNull
    public final CustomButton birthdayButton;

    @NonNull
    public final CustomTextView birthdayLabel;

    @NonNull
    public final CustomTextView birthdayMemo1;

    @NonNull
    public final CustomTextView birthdayMemo2;

    /**
     * A CheckBox, so its state is read with isChecked(). No listener is attached in this class.
     */
    @NonNull
    public final CheckBox checkDisplayPassword;

    @NonNull
    public final CustomButton cityButton;

    @NonNull
    public final CustomTextView customTextView5;

    @NonNull
    public final CustomButton editBirthdayButton;

    @NonNull
    public final CustomButton editMailAddressButton;

    @NonNull
    public final CustomButton editPasswordButton;

    @NonNull
    public final CustomRadioButton femaleRadio;

    @NonNull
    public final CustomEditText firstNameInput;

    @NonNull
    public final CustomEditText firstNameRubyInput;

    @NonNull
    public final CustomTextView genderLabel;

    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final ImageView imageGender;

    @NonNull
    public final CustomButton jobButton;

    @NonNull
    public final CustomTextView jobLabel;

    @NonNull
    public final CustomEditText lastNameInput;

    @NonNull
    public final CustomEditText lastNameRubyInput;

    @NonNull
    public final CustomEditText mailAddressInput;

    @NonNull
    public final CustomTextView mailAddressLabel;

    @NonNull
    public final CustomRadioButton maleRadio;

    @NonNull
    public final CustomTextView nameLabel;

    @NonNull
    public final CustomTextView nameRubyLabel;

    @NonNull
    public final CustomEditText nicknameInput;

    @NonNull
    public final CustomTextView nicknameLabel;

    @NonNull
    public final CustomRadioButton noneRadio;

    /**
     * Entered separately from passwordReenterInput; no comparison between the two happens in this
     * class.
     */
    @NonNull
    public final CustomEditText passwordInput;

    @NonNull
    public final CustomTextView passwordLabel;

    @NonNull
    public final CustomTextView passwordLabel2;

    @NonNull
    public final CustomEditText passwordReenterInput;

    @NonNull
    public final CustomTextView passwordReenterLabel;

    @NonNull
    public final CustomEditText phoneNumberInput;

    @NonNull
    public final CustomTextView phoneNumberLabel;

    /**
     * The postal code is split across this field and postalCodeSecondInput, so a full value has to
     * be read from both.
     */
    @NonNull
    public final CustomEditText postalCodeFirstInput;

    @NonNull
    public final CustomTextView postalCodeLabel;

    @NonNull
    public final CustomEditText postalCodeSecondInput;

    @NonNull
    public final CustomButton prefectureButton;

    @NonNull
    public final CustomButton regionButton;

    @NonNull
    public final CustomTextView regionLabel;

    @NonNull
    public final View view6;

    @NonNull
    public final View view8;

    @NonNull
    public final View viewFemale;

    @NonNull
    public final View viewMale;

    @NonNull
    public final View viewUnselect;

    @Bindable
    protected User mProfile;

    /**
     * Holds the boolean default, false, until setIsNewRegistration stores a value.
     */
    @Bindable
    protected boolean mIsNewRegistration;

    /**
     * Also false until setIsInputBirthday stores a value.
     */
    @Bindable
    protected boolean mIsInputBirthday;

    /**
     * Parameters follow the field names in alphabetical order, from address to viewUnselect. Runs
     * of one type sit together, such as alertRegion1Button, alertRegion2Button and
     * alertRegion3Button, or view6 through viewUnselect. So a misplaced argument still compiles
     * and silently binds the wrong view.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomEditText address, CustomTextView addressLabel,
                                 CustomTextView addressMemo1, CustomButton alertRegion1Button,
                                 CustomButton alertRegion2Button, CustomButton alertRegion3Button,
                                 CustomButton birthdayButton, CustomTextView birthdayLabel,
                                 CustomTextView birthdayMemo1, CustomTextView birthdayMemo2,
                                 CheckBox checkDisplayPassword, CustomButton cityButton,
                                 CustomTextView customTextView5, CustomButton editBirthdayButton,
                                 CustomButton editMailAddressButton, CustomButton editPasswordButton,
                                 CustomRadioButton femaleRadio, CustomEditText firstNameInput,
                                 CustomEditText firstNameRubyInput, CustomTextView genderLabel,
                                 RadioGroup genderRadioGroup, ImageView imageGender,
                                 CustomButton jobButton, CustomTextView jobLabel,
                                 CustomEditText lastNameInput, CustomEditText lastNameRubyInput,
                                 CustomEditText mailAddressInput, CustomTextView mailAddressLabel,
                                 CustomRadioButton maleRadio, CustomTextView nameLabel,
                                 CustomTextView nameRubyLabel, CustomEditText nicknameInput,
                                 CustomTextView nicknameLabel, CustomRadioButton noneRadio,
                                 CustomEditText passwordInput, CustomTextView passwordLabel,
                                 CustomTextView passwordLabel2, CustomEditText passwordReenterInput,
                                 CustomTextView passwordReenterLabel, CustomEditText phoneNumberInput,
                                 CustomTextView phoneNumberLabel, CustomEditText postalCodeFirstInput,
                                 CustomTextView postalCodeLabel, CustomEditText postalCodeSecondInput,
                                 CustomButton prefectureButton, CustomButton regionButton,
                                 CustomTextView regionLabel, View view6, View view8,
                                 View viewFemale, View viewMale, View viewUnselect) {
        // super runs first, so every view field is assigned after ViewDataBinding has taken the
        // root. Each field is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressLabel = addressLabel;
        this.addressMemo1 = addressMemo1;
        this.alertRegion1Button = alertRegion1Button;
        this.alertRegion2Button = alertRegion2Button;
        this.alertRegion3Button = alertRegion3Button;
        this.birthdayButton = birthdayButton;
        this.birthdayLabel = birthdayLabel;
        this.birthdayMemo1 = birthdayMemo1;
        this.birthdayMemo2 = birthdayMemo2;
        this.checkDisplayPassword = checkDisplayPassword;
        this.cityButton = cityButton;
        this.customTextView5 = customTextView5;
        this.editBirthdayButton = editBirthdayButton;
        this.editMailAddressButton = editMailAddressButton;
        this.editPasswordButton = editPasswordButton;
        this.femaleRadio = femaleRadio;
        this.firstNameInput = firstNameInput;
        this.firstNameRubyInput = firstNameRubyInput;
        this.genderLabel = genderLabel;
        this.genderRadioGroup = genderRadioGroup;
        this.imageGender = imageGender;
        this.jobButton = jobButton;
        this.jobLabel = jobLabel;
        this.lastNameInput = lastNameInput;
        this.lastNameRubyInput = lastNameRubyInput;
        this.mailAddressInput = mailAddressInput;
        this.mailAddressLabel = mailAddressLabel;
        this.maleRadio = maleRadio;
        this.nameLabel = nameLabel;
        this.nameRubyLabel = nameRubyLabel;
        this.nicknameInput = nicknameInput;
        this.nicknameLabel = nicknameLabel;
        this.noneRadio = noneRadio;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.passwordLabel2 = passwordLabel2;
        this.passwordReenterInput = passwordReenterInput;
        this.passwordReenterLabel = passwordReenterLabel;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLabel = phoneNumberLabel;
        this.postalCodeFirstInput = postalCodeFirstInput;
        this.postalCodeLabel = postalCodeLabel;
        this.postalCodeSecondInput = postalCodeSecondInput;
        this.prefectureButton = prefectureButton;
        this.regionButton = regionButton;
        this.regionLabel = regionLabel;
        this.view6 = view6;
        this.view8 = view8;
        this.viewFemale = viewFemale;
        this.viewMale = viewMale;
        this.viewUnselect = viewUnselect;
    }

    /**
     * Implemented by a subclass. getProfile only mirrors mProfile, so it shows a new value only if
     * that implementation writes mProfile.
     */
    public abstract void setProfile(@Nullable User profile);

    @Nullable
    public User getProfile() {
        return mProfile;
    }

    public abstract void setIsNewRegistration(boolean isNewRegistration);

    /**
     * Returns false before any setter call, since the field starts at the boolean default.
     */
    public boolean getIsNewRegistration() {
        return mIsNewRegistration;
    }

    /**
     * Like the other flag setter, this is left to a subclass; getIsInputBirthday reads whatever it
     * stores in mIsInputBirthday.
     */
    public abstract void setIsInputBirthday(boolean isInputBirthday);

    public boolean getIsInputBirthday() {
        return mIsInputBirthday;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the binding built for R.layout.user_profile is of this type.
        return (UserProfileBinding) ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Yields a detached tree, so the caller must add getRoot() to a parent before it is shown.
        return (UserProfileBinding) ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, null, false, bindingComponent);
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static UserProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a user_profile layout. An existing binding already
        // attached to it is returned rather than a second one.
        return (UserProfileBinding)bind(bindingComponent, view, R.layout.user_profile);
    }
}
