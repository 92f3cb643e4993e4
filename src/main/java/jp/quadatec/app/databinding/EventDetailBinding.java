/*
 * Abstract binding for the event_detail layout. It exposes the tab strip and the pager from that
 * layout as final fields, holds a cms value for subclasses to apply, and offers static factories
 * that either inflate the layout or attach to an existing view. Each factory without a component
 * argument passes the default component to its sibling overload. Those overloads call
 * ViewDataBinding's inflate or bind keyed on R.layout.event_detail, so the object returned is the
 * concrete subclass chosen for that layout.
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

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

public abstract class EventDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Backing store for the cms variable; subclasses write it in setCms and getCms reads it back
   * unchanged.
   */
  @Bindable
  protected Cms mCms;

  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setCms(@Nullable Cms cms);

  @Nullable
  public Cms getCms() {
    return mCms;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view tree is
   * returned unattached.
   */
  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailBinding>inflateInternal(inflater, R.layout.event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailBinding>inflateInternal(inflater, R.layout.event_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from event_detail instead of inflating a new one.
   */
  public static EventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventDetailBinding)bind(component, view, R.layout.event_detail);
  }
}
