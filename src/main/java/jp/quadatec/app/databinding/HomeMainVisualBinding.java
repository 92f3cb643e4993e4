/*
 * Exposes the main visual layout's ViewPager and RadioGroup as final fields, which the constructor
 * sets once. The layout declares no variables, so the caller attaches the pager adapter and links
 * pages to radio buttons itself. The inflate and bind factories resolve R.layout.home_main_visual
 * and leave creation of the concrete binding to the data binding library.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_main_visual: the main visual pager and its page dots; it binds no
 * variables.
 */
public abstract class HomeMainVisualBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  protected HomeMainVisualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent lets inflation use its layout params, and with attachToRoot true the root is
   * also added to it.
   */
  @NonNull
  public static HomeMainVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the other overloads supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HomeMainVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainVisualBinding>inflateInternal(inflater, R.layout.home_main_visual, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static HomeMainVisualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainVisualBinding>inflateInternal(inflater, R.layout.home_main_visual, null, false, component);
  }

  /**
   * The view is checked against R.layout.home_main_visual and the result is cast to this type.
   */
  @NonNull
  public static HomeMainVisualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainVisualBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainVisualBinding)bind(component, view, R.layout.home_main_visual);
  }
}
