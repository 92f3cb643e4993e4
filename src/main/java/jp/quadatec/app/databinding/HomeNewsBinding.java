/*
 * Declares the typed handle for the home_news view tree. Callers get one by inflating the layout
 * through an inflate overload or by wrapping an already inflated root through bind. They then
 * reach the container, the list and the radio group directly through the final fields. The
 * constructor fixes all three views, so a subclass must supply each of them when it is built.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_news: the news carousel list and its page dots; it binds no variables.
 */
public abstract class HomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final RecyclerView newsListView;

  @NonNull
  public final RadioGroup radioGroup;

  protected HomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newsLayout, RecyclerView newsListView, RadioGroup radioGroup) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // in this document passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLayout = newsLayout;
    this.newsListView = newsListView;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; with
    // attachToRoot true, LayoutInflater adds the new tree to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsBinding>inflateInternal(inflater, R.layout.home_news, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater applies no layout
    // parameters from a parent and the caller must attach the root itself.
    return ViewDataBinding.<HomeNewsBinding>inflateInternal(inflater, R.layout.home_news, null, false, component);
  }

  @NonNull
  public static HomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from home_news, keyed by that layout id; the result
    // of the base call is cast to this type.
    return (HomeNewsBinding)bind(component, view, R.layout.home_news);
  }
}
