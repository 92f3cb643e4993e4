/*
 * Gives typed access to the views of the guest profile edit layout and to the User shown in it,
 * and offers static factories that inflate or bind that layout. Each view field is set once by the
 * constructor and never reassigned. mProfile is written only by the subclass's setProfile, which
 * also schedules the view refresh, and getProfile reads it back. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and
 * those hand the edit_guest_profile layout id to ViewDataBinding.inflateInternal.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class EditGuestProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton birthdayButton;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomRadioButton femaleRadio;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final CustomRadioButton maleRadio;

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

  @NonNull
  public final CustomButton sendButton;

  @Bindable
  protected User mProfile;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes 0.
   */
  protected EditGuestProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton birthdayButton, CustomTextView birthdayLabel, CustomRadioButton femaleRadio,
      CustomTextView genderLabel, RadioGroup genderRadioGroup, CustomRadioButton maleRadio,
      CustomEditText nicknameInput, CustomTextView nicknameLabel,
      CustomEditText postalCodeFirstInput, CustomTextView postalCodeLabel,
      CustomEditText postalCodeSecondInput, CustomButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayButton = birthdayButton;
    this.birthdayLabel = birthdayLabel;
    this.femaleRadio = femaleRadio;
    this.genderLabel = genderLabel;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadio = maleRadio;
    this.nicknameInput = nicknameInput;
    this.nicknameLabel = nicknameLabel;
    this.postalCodeFirstInput = postalCodeFirstInput;
    this.postalCodeLabel = postalCodeLabel;
    this.postalCodeSecondInput = postalCodeSecondInput;
    this.sendButton = sendButton;
  }

  /**
   * Abstract so that the concrete binding can store the value and also mark its text bindings
   * dirty. Assigning mProfile directly would leave the views showing the old user.
   */
  public abstract void setProfile(@Nullable User profile);

  /**
   * Returns null until setProfile is called with a non-null user, or after it is called with null.
   */
  @Nullable
  public User getProfile() {
    return mProfile;
  }

  /**
   * When root is null, LayoutInflater gives the layout no parent layout params and attachToRoot
   * has no effect.
   */
  @NonNull
  public static EditGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated overload that takes an explicit binding component. Both the
   * three-argument overload and any caller passing a component end here with the same layout id.
   */
  @Deprecated
  @NonNull
  public static EditGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditGuestProfileBinding>inflateInternal(inflater, R.layout.edit_guest_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static EditGuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditGuestProfileBinding>inflateInternal(inflater, R.layout.edit_guest_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component. The view must be the root
   * of this layout.
   */
  public static EditGuestProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditGuestProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed to ViewDataBinding.bind names this layout.
    return (EditGuestProfileBinding)bind(component, view, R.layout.edit_guest_profile);
  }
}
