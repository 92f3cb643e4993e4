/*
 * Declares the edit_profile binding. It holds two included sub-bindings, one for a guest form and
 * one for a logged-in form, and two bindable variables: a login flag and a user profile. The
 * concrete subclass implements the abstract setters to record the value, mark it dirty and rebind,
 * and the getters return the stored values. Static inflate and bind factories create or attach the
 * binding, using the library's default component unless one is given.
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

import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class EditProfileBinding extends ViewDataBinding {
  /**
   * Typed binding of an included layout. Each included binding exposes its own views and its own
   * profile variable.
   */
  @NonNull
  public final EditGuestProfileBinding guestLayout;

  @NonNull
  public final EditLoginProfileBinding loginLayout;

  @Bindable
  protected boolean mIsLoggedIn;

  @Bindable
  protected User mProfile;

  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditGuestProfileBinding guestLayout, EditLoginProfileBinding loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.loginLayout = loginLayout;
  }

  /**
   * Implementations use this flag to choose which included layout is visible.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
