/*
 * Declares the binding for the QR code screen. It holds two included bindings, one for guests and
 * one for logged-in users, plus a bindable login flag that a subclass uses to choose which one is
 * shown. The static inflate and bind overloads resolve to the qr_code layout and pass the default
 * binding component when none is given.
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

public abstract class QrCodeBinding extends ViewDataBinding {
  /**
   * Each included layout is exposed as its own binding object, so callers set that include's
   * variables directly on guestLayout or loginLayout.
   */
  @NonNull
  public final QrCodeGuestBinding guestLayout;

  @NonNull
  public final QrCodeLoginBinding loginLayout;

  @Bindable
  protected boolean mIsLoggedIn;

  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrCodeGuestBinding guestLayout, QrCodeLoginBinding loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.loginLayout = loginLayout;
  }

  /**
   * The subclass stores the flag and schedules the visibility change.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.qr_code, null, false, component);
  }

  public static QrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the qr_code layout.
    return (QrCodeBinding)bind(component, view, R.layout.qr_code);
  }
}
