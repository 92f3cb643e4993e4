/*
 * Holds direct references to the alert container, its title text view and the WebView for the
 * body, all assigned once by the constructor. The static inflate and bind overloads resolve
 * R.layout.home_stv_alert through ViewDataBinding, using the default component when none is given.
 * Nothing in this class writes to the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_stv_alert: the emergency alert box with its title and HTML body; it
 * binds no variables.
 */
public abstract class HomeStvAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView alertTitle;

  @NonNull
  public final WebView alertWebView;

  @NonNull
  public final LinearLayout stvAlertLayout;

  /**
   * The parameter order is title, web view, container. The subclass fills these parameters from
   * slots 2, 3 and 1 of its bindings array.
   */
  protected HomeStvAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView alertTitle, WebView alertWebView, LinearLayout stvAlertLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.alertWebView = alertWebView;
    this.stvAlertLayout = stvAlertLayout;
  }

  @NonNull
  public static HomeStvAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStvAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeStvAlertBinding>inflateInternal(inflater, R.layout.home_stv_alert, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStvAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStvAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<HomeStvAlertBinding>inflateInternal(inflater, R.layout.home_stv_alert, null, false, component);
  }

  @NonNull
  public static HomeStvAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStvAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_stv_alert.
    return (HomeStvAlertBinding)bind(component, view, R.layout.home_stv_alert);
  }
}
