/*
 * Defines the binding for the register layout: six direct views, one nested binding for an
 * included user profile layout, and one bindable User property. Callers create it through the
 * inflate or bind overloads, which resolve to R.layout.register and fall back to DataBindingUtil's
 * default component. Setting the profile through the abstract setProfile is left to the subclass.
 * That subclass also forwards the profile to the nested userProfile binding. getProfile reads back
 * the last value stored in mProfile.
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

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton loginButton;

  @NonNull
  public final CustomTextView message1;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomTextView message3;

  @NonNull
  public final CustomTextView message4;

  @NonNull
  public final CustomButton sendButton;

  /**
   * Binding of the included user profile layout, so its own views and variables are reached
   * through this object rather than as direct fields.
   */
  @NonNull
  public final UserProfileBinding userProfile;

  /**
   * Holds the last profile passed to setProfile; it stays null until a profile is set.
   */
  @Bindable
  protected User mProfile;

  /**
   * The view arguments follow the field order, with userProfile last. A subclass must keep that
   * order because several parameters share a type.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton loginButton, CustomTextView message1, CustomTextView message2,
      CustomTextView message3, CustomTextView message4, CustomButton sendButton,
      UserProfileBinding userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.sendButton = sendButton;
    this.userProfile = userProfile;
  }

  /**
   * An implementation must store the value in mProfile, because getProfile only returns that
   * field.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.register under root and attaches it only when attachToRoot is true.
    return (RegisterBinding)ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller has to add the returned root to a view tree.
    return (RegisterBinding)ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.register, null, false, component);
  }

  public static RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that was already inflated from R.layout.register.
    return (RegisterBinding)bind(component, view, R.layout.register);
  }
}
