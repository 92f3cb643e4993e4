/*
 * Base binding type for home_twitter that callers inflate or attach through its static factories.
 * Each factory passes R.layout.home_twitter to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The working logic sits in HomeTwitterBindingImpl.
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
 * Binding for R.layout.home_twitter; it has no views with ids and binds no variables.
 */
public abstract class HomeTwitterBinding extends ViewDataBinding {
  /**
   * Called only from subclasses; _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected HomeTwitterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTwitterBinding>inflateInternal(inflater, R.layout.home_twitter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params go unused and the view is returned
    // unattached.
    return ViewDataBinding.<HomeTwitterBinding>inflateInternal(inflater, R.layout.home_twitter, null, false, component);
  }

  @NonNull
  public static HomeTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind finds or makes for view under the home_twitter id.
    return (HomeTwitterBinding)bind(component, view, R.layout.home_twitter);
  }
}
