/*
 * Holds the three buttons and the image view of the top layout and provides static factories that
 * inflate that layout or attach to an existing view of it. A subclass constructor fills the fields
 * once, and they are final afterwards. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to the deprecated Object overload, which passes R.layout.top to
 * the ViewDataBinding helpers.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.quadatec.app.R;

public abstract class TopBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton guestButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomButton loginButton;

  @NonNull
  public final CustomButton registerButton;

  /**
   * Subclasses pass views in this parameter order, which can differ from the layout's own slot
   * order.
   */
  protected TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton guestButton, ImageView imageView3, CustomButton loginButton,
      CustomButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestButton = guestButton;
    this.imageView3 = imageView3;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBinding>inflateInternal(inflater, R.layout.top, root, attachToRoot, component);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<TopBinding>inflateInternal(inflater, R.layout.top, null, false, component);
  }

  public static TopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a top layout.
    return (TopBinding)bind(component, view, R.layout.top);
  }
}
