/*
 * Gives typed access to the login profile edit layout, meaning its message texts, buttons and the
 * nested UserProfileBinding for an included layout, together with the User it shows. The fields
 * are set once in the constructor. The subclass's setProfile stores mProfile and hands it on to
 * the nested binding. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the edit_login_profile layout id,
 * and the ones without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class EditLoginProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton logoutLink;

  @NonNull
  public final CustomTextView message1;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final CustomButton unsubscribeLink;

  /**
   * This is the binding of the included user_profile layout, not a view. The parent sets its
   * variables and runs its pending bindings, so its fields should be set through this binding.
   */
  @NonNull
  public final UserProfileBinding userProfile;

  /**
   * This is the user that the subclass forwards to userProfile; the base class only keeps it for
   * getProfile.
   */
  @Bindable
  protected User mProfile;

  /**
   * Receives the views and the nested binding already found by the subclass. _localFieldCount
   * counts the observable fields, which here includes the nested binding.
   */
  protected EditLoginProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton logoutLink, CustomTextView message1, CustomTextView message2,
      CustomButton sendButton, CustomButton unsubscribeLink, UserProfileBinding userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutLink = logoutLink;
    this.message1 = message1;
    this.message2 = message2;
    this.sendButton = sendButton;
    this.unsubscribeLink = unsubscribeLink;
    this.userProfile = userProfile;
  }

  /**
   * Abstract so that the subclass can also mark the profile dirty and pass the user into
   * userProfile on the next rebind.
   */
  public abstract void setProfile(@Nullable User profile);

  /**
   * Null until setProfile is given a non-null user.
   */
  @Nullable
  public User getProfile() {
    return mProfile;
  }

  @NonNull
  public static EditLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the overloads without a component
    // delegate here or to the two-argument variant.
    return ViewDataBinding.<EditLoginProfileBinding>inflateInternal(inflater, R.layout.edit_login_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditLoginProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditLoginProfileBinding>inflateInternal(inflater, R.layout.edit_login_profile, null, false, component);
  }

  /**
   * Binds an existing root view of edit_login_profile using the default component.
   */
  public static EditLoginProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLoginProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id given is this layout's.
    return (EditLoginProfileBinding)bind(component, view, R.layout.edit_login_profile);
  }
}
