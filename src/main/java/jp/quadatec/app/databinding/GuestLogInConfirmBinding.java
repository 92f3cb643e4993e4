/*
 * Holds typed references to ten views that display a User profile: label and value texts for
 * birthday, gender, nickname and postal code, plus back and next buttons. A caller gets an
 * instance from inflate or bind. The abstract setProfile is left for a subclass to store the
 * profile and refresh the views, and getProfile returns the stored reference.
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
 * Abstract so that a concrete subclass supplies setProfile and the logic that writes profile
 * values into the text views.
 */
public abstract class GuestLogInConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton backButton;

  @NonNull
  public final CustomTextView birthday;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomTextView gender;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomButton nextButton;

  @NonNull
  public final CustomTextView nickname;

  @NonNull
  public final CustomTextView nicknameLabel;

  @NonNull
  public final CustomTextView postalCode;

  @NonNull
  public final CustomTextView postalCodeLabel;

  /**
   * The only bindable variable in this layout. It stays null until setProfile runs, and getProfile
   * returns it unchanged.
   */
  @Bindable
  protected User mProfile;

  /**
   * Parameters follow alphabetical field order. A subclass passes each view it casts in this same
   * order, so reordering them here would bind views to the wrong fields unless the call site
   * changes as well.
   */
  protected GuestLogInConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton backButton, CustomTextView birthday, CustomTextView birthdayLabel,
      CustomTextView gender, CustomTextView genderLabel, CustomButton nextButton,
      CustomTextView nickname, CustomTextView nicknameLabel, CustomTextView postalCode,
      CustomTextView postalCodeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.birthday = birthday;
    this.birthdayLabel = birthdayLabel;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.nextButton = nextButton;
    this.nickname = nickname;
    this.nicknameLabel = nicknameLabel;
    this.postalCode = postalCode;
    this.postalCodeLabel = postalCodeLabel;
  }

  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  @NonNull
  public static GuestLogInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters registered there apply. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuestLogInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.guest_log_in_confirm and returns the binding the library
    // creates for its root, typed as this class.
    return ViewDataBinding.<GuestLogInConfirmBinding>inflateInternal(inflater, R.layout.guest_log_in_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLogInConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuestLogInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for adding the returned
    // root view to a hierarchy.
    return ViewDataBinding.<GuestLogInConfirmBinding>inflateInternal(inflater, R.layout.guest_log_in_confirm, null, false, component);
  }

  public static GuestLogInConfirmBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuestLogInConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.guest_log_in_confirm for the cast to this
    // type to hold.
    return (GuestLogInConfirmBinding)bind(component, view, R.layout.guest_log_in_confirm);
  }
}
