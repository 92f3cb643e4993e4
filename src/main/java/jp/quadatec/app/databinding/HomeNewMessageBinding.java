/*
 * Exposes the new-message layout's bar and text view as final fields, which the constructor sets
 * once from views the concrete subclass finds. The layout declares no variables, so the caller
 * sets the text and the bar's visibility directly on these views after inflate or bind. The
 * factories resolve R.layout.home_new_message and differ only in parent handling and binding
 * component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_new_message: the new-message bar and its text; it binds no variables.
 */
public abstract class HomeNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final LinearLayout newMessageLayout;

  protected HomeNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView messageText, LinearLayout newMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.newMessageLayout = newMessageLayout;
  }

  /**
   * Passing a parent lets inflation use its layout params, and with attachToRoot true the root is
   * also added to it.
   */
  @NonNull
  public static HomeNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the other overloads supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HomeNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewMessageBinding>inflateInternal(inflater, R.layout.home_new_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself.
   */
  @NonNull
  public static HomeNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewMessageBinding>inflateInternal(inflater, R.layout.home_new_message, null, false, component);
  }

  /**
   * The view is checked against R.layout.home_new_message and the result is cast to this type.
   */
  @NonNull
  public static HomeNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNewMessageBinding)bind(component, view, R.layout.home_new_message);
  }
}
