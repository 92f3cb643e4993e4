/*
 * Abstract binding for the home event tab layout that exposes one RecyclerView, listView, assigned
 * once by the constructor. Every inflate and bind overload resolves R.layout.home_tab_event
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_tab_event: the event list of the home event tab; it binds no
 * variables.
 */
public abstract class HomeTabEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The subclass passes the list from slot 1 of its bindings array and a local field count of 0.
   */
  protected HomeTabEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static HomeTabEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTabEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTabEventBinding>inflateInternal(inflater, R.layout.home_tab_event, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTabEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<HomeTabEventBinding>inflateInternal(inflater, R.layout.home_tab_event, null, false, component);
  }

  @NonNull
  public static HomeTabEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTabEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_tab_event.
    return (HomeTabEventBinding)bind(component, view, R.layout.home_tab_event);
  }
}
