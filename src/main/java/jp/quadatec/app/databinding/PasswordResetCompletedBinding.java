/*
 * Holds the two views of the password_reset_completed layout, a message label and a home button,
 * and offers static factories to obtain the binding. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands R.layout.password_reset_completed to ViewDataBinding's inflate or bind helper and
 * casts the result to this type.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class PasswordResetCompletedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomButton showHomeButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected PasswordResetCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView messageLabel, CustomButton showHomeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLabel = messageLabel;
    this.showHomeButton = showHomeButton;
  }

  @NonNull
  public static PasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (PasswordResetCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_reset_completed, null, false, bindingComponent);
  }

  @NonNull
  public static PasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordResetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PasswordResetCompletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_reset_completed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PasswordResetCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordResetCompletedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup goes by R.layout.password_reset_completed, so the view must be the root inflated
    // from that layout.
    return (PasswordResetCompletedBinding)bind(bindingComponent, view, R.layout.password_reset_completed);
  }
}
