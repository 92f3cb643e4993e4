/*
 * Declares typed handles for the three views of the home_tab_offer layout: a RecyclerView, a
 * LinearLayout and a ScrollView. It also supplies the static factories that build the binding.
 * Each inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated Object-typed twin. Only those twins call into ViewDataBinding with
 * R.layout.home_tab_offer. The protected constructor is reached only by a subclass that has
 * already located the three views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

public abstract class HomeTabOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Each view is stored once in a final field, so the views a binding refers to cannot be replaced
   * after construction.
   */
  protected HomeTabOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, LinearLayout messageLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.messageLayout = messageLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static HomeTabOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTabOfferBinding>inflateInternal(inflater, R.layout.home_tab_offer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, and LayoutInflater does
    // not apply the root's layout parameters, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<HomeTabOfferBinding>inflateInternal(inflater, R.layout.home_tab_offer, null, false, component);
  }

  @NonNull
  public static HomeTabOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from home_tab_offer; the cast expects
    // ViewDataBinding.bind to return this layout's binding type.
    return (HomeTabOfferBinding)bind(component, view, R.layout.home_tab_offer);
  }
}
