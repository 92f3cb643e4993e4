/*
 * Abstract binding for a slide item layout that exposes one ImageView, icon0. Each inflate and
 * bind overload ends in a ViewDataBinding helper with R.layout.home_slider_item. The overloads
 * that take no component pass DataBindingUtil's default one.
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

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_slider_item: one slide image; it binds no variables.
 */
public abstract class HomeSliderItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view tree that the subclass maps.
   */
  @NonNull
  public final ImageView icon0;

  protected HomeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, and inflateInternal builds the
    // concrete binding for this layout id.
    return ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, null, false, component);
  }

  @NonNull
  public static HomeSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_slider_item.
    return (HomeSliderItemBinding)bind(component, view, R.layout.home_slider_item);
  }
}
