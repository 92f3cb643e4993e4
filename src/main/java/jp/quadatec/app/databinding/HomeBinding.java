/*
 * Gives typed access to the home screen's views, including the included alert ticker as its own
 * HomeAlertBinding. It holds one bindable variable, the adapter for the tab pager. The concrete
 * subclass passes the views to the constructor and implements setHomeTabAdapter, so setting the
 * adapter schedules a rebind that installs it on homeTabViewPager. Callers get an instance through
 * the inflate and bind factories, which resolve R.layout.home and let the data binding library
 * choose the subclass.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home: the home tabs and their pager, the alert ticker and banner, and the
 * footer banner pager.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager advView;

  /**
   * A nested binding for the included ticker; its adapter and layout manager are set on this
   * object, not through HomeBinding.
   */
  @NonNull
  public final HomeAlertBinding alert;

  @NonNull
  public final ImageView alertBanner;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View alertClick;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final CustomViewPager homeTabViewPager;

  /**
   * Set only through setHomeTabAdapter, and getHomeTabAdapter returns it whether or not the
   * pending pass has applied it yet.
   */
  @Bindable
  protected CustomFragmentPagerAdapter mHomeTabAdapter;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager advView, HomeAlertBinding alert, ImageView alertBanner, View alertClick,
      TabLayout homeTabLayout, CustomViewPager homeTabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advView = advView;
    this.alert = alert;
    this.alertBanner = alertBanner;
    this.alertClick = alertClick;
    this.homeTabLayout = homeTabLayout;
    this.homeTabViewPager = homeTabViewPager;
  }

  /**
   * The adapter reaches the pager only on the next binding pass, so homeTabViewPager.getAdapter()
   * called right after this can still return the previous adapter.
   */
  public abstract void setHomeTabAdapter(@Nullable CustomFragmentPagerAdapter homeTabAdapter);

  @Nullable
  public CustomFragmentPagerAdapter getHomeTabAdapter() {
    return mHomeTabAdapter;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the other overloads supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  /**
   * The view is checked against R.layout.home and the result is cast to this type.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
