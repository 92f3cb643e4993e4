/*
 * Holds the two views of the splash_activity layout, a logo ImageView and a reload
 * CustomImageView, and offers static inflate and bind factories for that layout. The class
 * declares no bindable variables, so its subclass only has views to supply. Each overload without
 * a component uses DataBindingUtil's default one, and each overload without a parent inflates
 * without attaching.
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

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomImageView reloadButton;

  /**
   * Both views are final public fields, set once here from the subclass's lookup.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, CustomImageView reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from splash_activity; the base bind is given that
   * layout id to pick the matching binding class.
   */
  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
