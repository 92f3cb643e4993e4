/*
 * Wraps the qr_code_login layout: two text views, a Space and a SurfaceView, exposed as final
 * fields. Every inflate and bind overload resolves to the R.layout.qr_code_login resource, and the
 * overloads without a component argument supply DataBindingUtil's default component. Callers
 * choose whether to inflate fresh views or to bind a hierarchy that is already inflated. Either
 * way they get back an instance whose fields are assigned once in the constructor.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class QrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final Space space;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The view arguments arrive in the same order as the fields, and a subclass must pass them in
   * that order. The base class keeps the component, the root and the observed local field count.
   */
  protected QrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView message, CustomTextView message2, Space space, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.message2 = message2;
    this.space = space;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static QrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this binding shares whatever component the app
    // registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qr_code_login, attaching it to root only when attachToRoot is true, and
    // casts the result to this type.
    return (QrCodeLoginBinding)ViewDataBinding.<QrCodeLoginBinding>inflateInternal(inflater, R.layout.qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned hierarchy is detached until the
    // caller adds it somewhere.
    return (QrCodeLoginBinding)ViewDataBinding.<QrCodeLoginBinding>inflateInternal(inflater, R.layout.qr_code_login, null, false, component);
  }

  public static QrCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from R.layout.qr_code_login instead of creating
    // a new one.
    return (QrCodeLoginBinding)bind(component, view, R.layout.qr_code_login);
  }
}
