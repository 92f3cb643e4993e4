/*
 * Declares the event screen's binding: a TabLayout and a custom view pager from the event layout,
 * plus a bindable pager adapter. The concrete subclass implements setPagerAdapter so that the
 * pager receives the adapter on the next binding pass. getPagerAdapter returns the value last set.
 * Static inflate and bind factories create or attach the binding, and the overloads without a
 * component argument use the default component.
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

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

public abstract class EventBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Null until setPagerAdapter is called, so the pager receives null on the first pass.
   */
  @Bindable
  protected CustomFragmentPagerAdapter mPagerAdapter;

  /**
   * Receives the two views that the subclass has located. Both stay final for the life of the
   * binding.
   */
  protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPagerAdapter(@Nullable CustomFragmentPagerAdapter pagerAdapter);

  @Nullable
  public CustomFragmentPagerAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, root, attachToRoot, component);
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<EventBinding>inflateInternal(inflater, R.layout.event, null, false, component);
  }

  public static EventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventBinding)bind(component, view, R.layout.event);
  }
}
