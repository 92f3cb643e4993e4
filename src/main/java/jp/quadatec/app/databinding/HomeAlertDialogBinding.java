/*
 * Exposes the alert dialog layout's title, message web view and close button as final fields,
 * which the constructor sets once from views the concrete subclass finds. The layout declares no
 * variables, so after inflate or bind the caller fills the title and message and wires the close
 * button. The static factories differ only in whether they pass a parent and attach flag and
 * whether they use the default binding component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_alert_dialog: a title, an HTML message and a close button; it binds no
 * variables.
 */
public abstract class HomeAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton closeButton;

  /**
   * A WebView rather than a text view, so the message is filled with WebView load calls, not
   * setText.
   */
  @NonNull
  public final WebView message;

  @NonNull
  public final CustomTextView title;

  protected HomeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton closeButton, WebView message, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }

  /**
   * Passing a parent lets inflation use its layout params, and with attachToRoot true the root is
   * also added to that parent.
   */
  @NonNull
  public static HomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the other overloads supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAlertDialogBinding>inflateInternal(inflater, R.layout.home_alert_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static HomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAlertDialogBinding>inflateInternal(inflater, R.layout.home_alert_dialog, null, false, component);
  }

  /**
   * The view is checked against R.layout.home_alert_dialog and the result is cast to this type.
   */
  @NonNull
  public static HomeAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAlertDialogBinding)bind(component, view, R.layout.home_alert_dialog);
  }
}
