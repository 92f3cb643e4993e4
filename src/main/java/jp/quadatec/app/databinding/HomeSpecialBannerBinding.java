/*
 * Exposes no view fields, so a caller reaches only the root through the base class. Every inflate
 * and bind overload resolves R.layout.home_special_banner, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_special_banner; it has no views with ids and binds no variables.
 */
public abstract class HomeSpecialBannerBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding. The subclass passes 0 because it
   * observes no fields.
   */
  protected HomeSpecialBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSpecialBannerBinding>inflateInternal(inflater, R.layout.home_special_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<HomeSpecialBannerBinding>inflateInternal(inflater, R.layout.home_special_banner, null, false, component);
  }

  @NonNull
  public static HomeSpecialBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSpecialBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_special_banner.
    return (HomeSpecialBannerBinding)bind(component, view, R.layout.home_special_banner);
  }
}
