/*
 * Gives typed access to the views of the qr_code_guest layout: one message text and two buttons.
 * You get an instance in one of two ways: inflate the layout through an inflate overload, or
 * attach to an already inflated view through bind. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the variant that takes one. The view fields
 * are final and are set only in the constructor.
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

public abstract class QrCodeGuestBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomButton showLoginButton;

  @NonNull
  public final CustomButton showRegisterNewUserButton;

  /**
   * Subclasses look up the three views in the inflated layout and pass them here. The base class
   * receives the component, the root view and how many local fields it observes.
   */
  protected QrCodeGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView message, CustomButton showLoginButton, CustomButton showRegisterNewUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.showLoginButton = showLoginButton;
    this.showRegisterNewUserButton = showRegisterNewUserButton;
  }

  @NonNull
  public static QrCodeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qr_code_guest under root and adds it to root only when
    // attachToRoot is true, then casts the binding it returns.
    return (QrCodeGuestBinding)ViewDataBinding.<QrCodeGuestBinding>inflateInternal(inflater, R.layout.qr_code_guest, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is never attached, so the caller must add
    // binding.getRoot() to a view tree itself.
    return (QrCodeGuestBinding)ViewDataBinding.<QrCodeGuestBinding>inflateInternal(inflater, R.layout.qr_code_guest, null, false, component);
  }

  public static QrCodeGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against R.layout.qr_code_guest instead of inflating a new
    // one.
    return (QrCodeGuestBinding)bind(component, view, R.layout.qr_code_guest);
  }
}
