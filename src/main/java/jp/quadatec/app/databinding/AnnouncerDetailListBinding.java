/*
 * Data binding base for the announcer_detail_list layout, exposing its ViewPager and TabLayout and
 * one bindable pager adapter. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.announcer_detail_list; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setAdapter and decides
 * when the adapter reaches the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.R;

public abstract class AnnouncerDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager announcerViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written by the subclass's setAdapter. The ViewPager receives it only when bindings next
   * execute, so getAdapter can return a value that the pager is not showing yet.
   */
  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  protected AnnouncerDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager announcerViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcerViewPager = announcerViewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncerDetailListBinding>inflateInternal(inflater, R.layout.announcer_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<AnnouncerDetailListBinding>inflateInternal(inflater, R.layout.announcer_detail_list, null, false, component);
  }

  @NonNull
  public static AnnouncerDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated announcer_detail_list layout; the result
    // is cast to this type.
    return (AnnouncerDetailListBinding)bind(component, view, R.layout.announcer_detail_list);
  }
}
