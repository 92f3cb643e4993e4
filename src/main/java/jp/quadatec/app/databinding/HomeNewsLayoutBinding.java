/*
 * Exposes the views of the home_news_layout layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind, and the
 * concrete subclass then fills the four final view fields through the protected constructor. No
 * bindable variables are declared, so the binding only gives access to views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

public abstract class HomeNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout newsLayout;

  @NonNull
  public final RadioGroup radioGroup;

  protected HomeNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, RecyclerView listView, FrameLayout newsLayout, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.listView = listView;
    this.newsLayout = newsLayout;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root, and the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsLayoutBinding>inflateInternal(inflater, R.layout.home_news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without parent layout params.
    return ViewDataBinding.<HomeNewsLayoutBinding>inflateInternal(inflater, R.layout.home_news_layout, null, false, component);
  }

  public static HomeNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated home_news_layout.
    return (HomeNewsLayoutBinding)bind(component, view, R.layout.home_news_layout);
  }
}
