/*
 * Abstract binding for the camera_menu layout. It exposes two included sub-bindings and one
 * bindable flag, mIsLoggedIn. The static inflate overloads create the view tree and the binding
 * together, and bind attaches to a view that is already inflated. Overloads that take no component
 * use DataBindingUtil's default one. The subclass supplies setIsLoggedIn, which stores the flag
 * that getIsLoggedIn reads back.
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

public abstract class CameraMenuBinding extends ViewDataBinding {
  /**
   * Binding of the included qr_code_guest layout, assigned once in the constructor from the mapped
   * bindings.
   */
  public final QrCodeGuestBinding guestLayout;
  public final CameraMenuLoginBinding loginLayout;
  /**
   * Backing value for the isLoggedIn variable, written by the subclass setter and returned by
   * getIsLoggedIn.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  protected CameraMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrCodeGuestBinding guestLayout, CameraMenuLoginBinding loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.loginLayout = loginLayout;
  }

  public abstract void setIsLoggedIn(boolean IsLoggedIn);

  /**
   * Returns the last value stored by setIsLoggedIn, or false before any call.
   */
  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static CameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so both root-taking overloads inflate
    // R.layout.camera_menu the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraMenuBinding>inflateInternal(inflater, R.layout.camera_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent supplies layout params for the
    // returned root.
    return ViewDataBinding.<CameraMenuBinding>inflateInternal(inflater, R.layout.camera_menu, null, false, component);
  }

  public static CameraMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result; the view is expected to be the root of an inflated camera_menu
    // layout.
    return (CameraMenuBinding)bind(component, view, R.layout.camera_menu);
  }
}
