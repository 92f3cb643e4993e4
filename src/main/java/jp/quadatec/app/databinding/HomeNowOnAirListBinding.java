/*
 * Typed handle for the on-air screen. A view pager of pages, the tab bar that follows it, a TV
 * toggle image and a cooperation button are exposed as final fields. Two bindable values drive it:
 * the pager adapter, which the implementation installs on the pager, and a filter string that
 * decides which TV button image is shown. Callers inflate or bind the layout and then call
 * setAdapter and setFilter. Each setter schedules a rebind rather than touching the views at once.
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

import com.google.android.material.tabs.TabLayout;

import java.lang.String;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_now_on_air_list: TV/radio program pages under a tab bar; filter lights
 * the TV button.
 */
public abstract class HomeNowOnAirListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonTv;

  @NonNull
  public final CustomViewPager nowOnAirViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomButton underProgramCooperationButton;

  /**
   * The adapter handed to the pager on the next rebind; a null value is passed through to the
   * pager unchanged.
   */
  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  /**
   * Compared case-sensitively with the literal tv when the views are rebound; any other value,
   * including null, selects the off image.
   */
  @Bindable
  protected String mFilter;

  protected HomeNowOnAirListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonTv, CustomViewPager nowOnAirViewPager, TabLayout tabLayout,
      CustomButton underProgramCooperationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTv = buttonTv;
    this.nowOnAirViewPager = nowOnAirViewPager;
    this.tabLayout = tabLayout;
    this.underProgramCooperationButton = underProgramCooperationButton;
  }

  /**
   * Implementations store the value and request a rebind, so the pager changes only when
   * executeBindings runs.
   */
  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Follows the same contract as setAdapter, but only the TV button image depends on this value.
   */
  public abstract void setFilter(@Nullable String filter);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  @NonNull
  public static HomeNowOnAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree that is inflated and the binding type that is returned.
    return ViewDataBinding.<HomeNowOnAirListBinding>inflateInternal(inflater, R.layout.home_now_on_air_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNowOnAirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNowOnAirListBinding>inflateInternal(inflater, R.layout.home_now_on_air_list, null, false, component);
  }

  @NonNull
  public static HomeNowOnAirListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_now_on_air_list and casts the base result to this
    // type.
    return (HomeNowOnAirListBinding)bind(component, view, R.layout.home_now_on_air_list);
  }
}
