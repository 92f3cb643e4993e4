/*
 * Abstract binding for the camera_menu_login layout. It holds two image views and one text view
 * and has no bindable variables. The inflate overloads create the views and the binding in one
 * step, and bind wraps an existing view. Overloads that take no component use the default one from
 * DataBindingUtil.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class CameraMenuLoginBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is final afterwards.
   */
  public final CustomImageView arImage;
  public final CustomTextView message;
  public final CustomImageView qrImage;

  protected CameraMenuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView arImage, CustomTextView message, CustomImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arImage = arImage;
    this.message = message;
    this.qrImage = qrImage;
  }

  @NonNull
  public static CameraMenuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMenuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through; with attachToRoot false, the parent only supplies layout params
    // for the root.
    return ViewDataBinding.<CameraMenuLoginBinding>inflateInternal(inflater, R.layout.camera_menu_login, root, attachToRoot, component);
  }

  @NonNull
  public static CameraMenuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMenuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's XML layout params are not applied until the root is added
    // to a container.
    return ViewDataBinding.<CameraMenuLoginBinding>inflateInternal(inflater, R.layout.camera_menu_login, null, false, component);
  }

  public static CameraMenuLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraMenuLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type for R.layout.camera_menu_login.
    return (CameraMenuLoginBinding)bind(component, view, R.layout.camera_menu_login);
  }
}
