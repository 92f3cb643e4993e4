/*
 * Gives typed access to the views of the main_activity layout: a drawer layout, a toolbar, a
 * bottom navigation view, a side navigation view and a video container. Callers get an instance by
 * inflating that layout through one of the inflate overloads, or by wrapping an already inflated
 * view with bind. Each path ends in a ViewDataBinding helper keyed by R.layout.main_activity, and
 * that helper returns the concrete subclass. The view fields are final and set once in the
 * constructor, so they point at the same views for the binding's whole life.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ixvomex.view.CustomBottomNavigationView;
import jp.co.ixvomex.view.CustomNavigationView;
import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomBottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomNavigationView navigationView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount is handed to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      CustomNavigationView navigationView, CustomToolbar toolbar, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_activity layout, and the cast holds because the lookup
    // is keyed by R.layout.main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
