/*
 * Abstract binding for the home slider layout. It holds the radio group, the slider RecyclerView
 * and the top LinearLayout, plus two bindable variables: a HomeSliderAdapter and a
 * RecyclerView.LayoutManager. The concrete subclass implements the setters: it marks the variable
 * dirty and applies it to sliderListView on the next rebind. The getters only read the stored
 * fields. The static inflate and bind overloads resolve R.layout.home_slider_layout through
 * ViewDataBinding and use the default component when none is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.home.HomeSliderAdapter;

/**
 * Binding for R.layout.home_slider_layout: the top slider list, its page dots, and the adapter and
 * layout manager it binds.
 */
public abstract class HomeSliderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView sliderListView;

  @NonNull
  public final LinearLayout topSlideLayout;

  /**
   * Written only through setAdapter. It may be null, and the subclass still forwards it to the
   * list on rebind.
   */
  @Bindable
  protected HomeSliderAdapter mAdapter;

  /**
   * Written only through setLayoutManager. It is read at rebind time, not at the moment of the set
   * call.
   */
  @Bindable
  protected LayoutManager mLayoutManager;

  protected HomeSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RecyclerView sliderListView, LinearLayout topSlideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.sliderListView = sliderListView;
    this.topSlideLayout = topSlideLayout;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind. getAdapter reads the
   * field directly, so it returns the latest value before the list has been updated.
   */
  public abstract void setAdapter(@Nullable HomeSliderAdapter adapter);

  @Nullable
  public HomeSliderAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same pattern as setAdapter, for the layout manager of sliderListView.
   */
  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The parent only lends layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSliderLayoutBinding>inflateInternal(inflater, R.layout.home_slider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<HomeSliderLayoutBinding>inflateInternal(inflater, R.layout.home_slider_layout, null, false, component);
  }

  @NonNull
  public static HomeSliderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_slider_layout.
    return (HomeSliderLayoutBinding)bind(component, view, R.layout.home_slider_layout);
  }
}
