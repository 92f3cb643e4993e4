/*
 * Holds typed references to fifteen views of a form: labels, three message texts, a nickname
 * input, a two-part postal code input, a gender radio group, a birthday button and a confirm
 * button. It also holds one bound User profile. A caller gets an instance from inflate or bind.
 * The abstract setProfile, implemented by a subclass, stores the profile and schedules the views
 * to refresh from it, while getProfile returns the stored reference.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomRadioButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.ixvomex.view.TabRadioGroup;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

/**
 * Abstract so that a concrete subclass supplies setProfile and the logic that moves values between
 * the profile and the views.
 */
public abstract class GuestLogInBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton birthdayButton;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomRadioButton femaleRadio;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final TabRadioGroup genderRadioGroup;

  @NonNull
  public final CustomRadioButton maleRadio;

  @NonNull
  public final CustomTextView message1;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomTextView message3;

  @NonNull
  public final CustomEditText nicknameInput;

  @NonNull
  public final CustomTextView nicknameLabel;

  @NonNull
  public final CustomEditText postalCodeFirstInput;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomEditText postalCodeSecondInput;

  /**
   * The only bindable variable in this layout. It is null until setProfile runs, and getProfile
   * returns it as stored.
   */
  @Bindable
  protected User mProfile;

  /**
   * Parameters come in alphabetical order of field name. A subclass passes each view it casts in
   * this same order, so reordering them here would assign views to the wrong fields unless the
   * call site changes too.
   */
  protected GuestLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton birthdayButton, CustomTextView birthdayLabel, CustomButton confirmButton,
      CustomRadioButton femaleRadio, CustomTextView genderLabel, TabRadioGroup genderRadioGroup,
      CustomRadioButton maleRadio, CustomTextView message1, CustomTextView message2,
      CustomTextView message3, CustomEditText nicknameInput, CustomTextView nicknameLabel,
      CustomEditText postalCodeFirstInput, CustomTextView postalCodeLabel,
      CustomEditText postalCodeSecondInput) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayButton = birthdayButton;
    this.birthdayLabel = birthdayLabel;
    this.confirmButton = confirmButton;
    this.femaleRadio = femaleRadio;
    this.genderLabel = genderLabel;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadio = maleRadio;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.nicknameInput = nicknameInput;
    this.nicknameLabel = nicknameLabel;
    this.postalCodeFirstInput = postalCodeFirstInput;
    this.postalCodeLabel = postalCodeLabel;
    this.postalCodeSecondInput = postalCodeSecondInput;
  }

  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  @NonNull
  public static GuestLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters registered there apply. When attachToRoot is
    // true, the form is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuestLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.guest_log_in and returns the binding the library creates
    // for its root.
    return ViewDataBinding.<GuestLogInBinding>inflateInternal(inflater, R.layout.guest_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuestLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<GuestLogInBinding>inflateInternal(inflater, R.layout.guest_log_in, null, false, component);
  }

  public static GuestLogInBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuestLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.guest_log_in for the cast to this type to
    // hold.
    return (GuestLogInBinding)bind(component, view, R.layout.guest_log_in);
  }
}
