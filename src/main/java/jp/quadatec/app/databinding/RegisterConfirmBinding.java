/*
 * Declares the typed view handles and the profile variable for the register_confirm layout, along
 * with static factories that inflate that layout or bind to it. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.register_confirm.
 * The data binding runtime then builds a concrete subclass, which fills the final view fields
 * through the protected constructor. The User in mProfile is the only bound data: callers push it
 * with setProfile, whose subclass body schedules a rebind, and read it back with getProfile.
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
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

/**
 * Every view field is public and final and is assigned once in the constructor, so callers reach
 * the layout's views directly instead of looking them up by id.
 */
public abstract class RegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView areaLabel;

  @NonNull
  public final CustomTextView areaText;

  @NonNull
  public final CustomButton backButton;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomTextView birthdayText;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView genderText;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView jobLabel;

  @NonNull
  public final CustomTextView jobText;

  @NonNull
  public final CustomTextView mailAddressLabel;

  @NonNull
  public final CustomTextView mailAddressText;

  @NonNull
  public final CustomTextView marriedLabel;

  @NonNull
  public final CustomTextView marriedText;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView nameRubyLabel;

  @NonNull
  public final CustomTextView nameRubyText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView nicknameLabel;

  @NonNull
  public final CustomTextView nicknameText;

  @NonNull
  public final CustomTextView passwordLabel;

  @NonNull
  public final CustomTextView passwordText;

  @NonNull
  public final CustomTextView phoneNumber;

  @NonNull
  public final CustomTextView phoneNumberLabel;

  @NonNull
  public final CustomTextView postalCode;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomTextView regionLabel;

  @NonNull
  public final CustomTextView regionText;

  @NonNull
  public final CustomButton registerButton;

  @NonNull
  public final View view13;

  @Bindable
  protected User mProfile;

  /**
   * The view parameters are in alphabetical field order, and the concrete subclass must pass its
   * views in exactly this order or two fields end up holding each other's view. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected RegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView areaLabel, CustomTextView areaText, CustomButton backButton,
      CustomTextView birthdayLabel, CustomTextView birthdayText, CustomTextView genderLabel,
      CustomTextView genderText, CustomTextView info, CustomTextView jobLabel,
      CustomTextView jobText, CustomTextView mailAddressLabel, CustomTextView mailAddressText,
      CustomTextView marriedLabel, CustomTextView marriedText, CustomTextView message2,
      CustomTextView nameLabel, CustomTextView nameRubyLabel, CustomTextView nameRubyText,
      CustomTextView nameText, CustomTextView nicknameLabel, CustomTextView nicknameText,
      CustomTextView passwordLabel, CustomTextView passwordText, CustomTextView phoneNumber,
      CustomTextView phoneNumberLabel, CustomTextView postalCode, CustomTextView postalCodeLabel,
      CustomTextView regionLabel, CustomTextView regionText, CustomButton registerButton,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLabel = areaLabel;
    this.areaText = areaText;
    this.backButton = backButton;
    this.birthdayLabel = birthdayLabel;
    this.birthdayText = birthdayText;
    this.genderLabel = genderLabel;
    this.genderText = genderText;
    this.info = info;
    this.jobLabel = jobLabel;
    this.jobText = jobText;
    this.mailAddressLabel = mailAddressLabel;
    this.mailAddressText = mailAddressText;
    this.marriedLabel = marriedLabel;
    this.marriedText = marriedText;
    this.message2 = message2;
    this.nameLabel = nameLabel;
    this.nameRubyLabel = nameRubyLabel;
    this.nameRubyText = nameRubyText;
    this.nameText = nameText;
    this.nicknameLabel = nicknameLabel;
    this.nicknameText = nicknameText;
    this.passwordLabel = passwordLabel;
    this.passwordText = passwordText;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.postalCode = postalCode;
    this.postalCodeLabel = postalCodeLabel;
    this.regionLabel = regionLabel;
    this.regionText = regionText;
    this.registerButton = registerButton;
    this.view13 = view13;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind. The views change
   * on the next executeBindings pass, not during this call.
   */
  public abstract void setProfile(@Nullable User profile);

  /**
   * Returns the last value given to setProfile, or null if it has never been called.
   */
  @Nullable
  public User getProfile() {
    return mProfile;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a binding component instead of the default one; the non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterConfirmBinding>inflateInternal(inflater, R.layout.register_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterConfirmBinding>inflateInternal(inflater, R.layout.register_confirm, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from register_confirm instead of inflating a new
   * one.
   */
  @NonNull
  public static RegisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind returns the general binding type, so it is cast to this
    // layout's type.
    return (RegisterConfirmBinding)bind(component, view, R.layout.register_confirm);
  }
}
