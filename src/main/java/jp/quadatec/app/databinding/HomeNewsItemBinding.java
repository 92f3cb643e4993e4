/*
 * Typed handle for a single news card. The thumbnail view is exposed directly, while the topic
 * shown on the card is held in the bindable field mTopic. Callers store a topic through setTopic,
 * which the implementation uses to schedule a rebind, and read it back with getTopic. The inflate
 * and bind overloads create or wrap the home_news_item tree.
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

import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_news_item: one news or topic card; the title comes from the topic's
 * CMS title.
 */
public abstract class HomeNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected Cms mTopic;

  protected HomeNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations store the topic and request a rebind; null is accepted and makes the title
   * text null on the next rebind.
   */
  public abstract void setTopic(@Nullable Cms topic);

  @Nullable
  public Cms getTopic() {
    // Returns the value last passed to setTopic, or null before the first call.
    return mTopic;
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the base class inflates home_news_item and returns the matching
    // binding type.
    return ViewDataBinding.<HomeNewsItemBinding>inflateInternal(inflater, R.layout.home_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewsItemBinding>inflateInternal(inflater, R.layout.home_news_item, null, false, component);
  }

  @NonNull
  public static HomeNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNewsItemBinding)bind(component, view, R.layout.home_news_item);
  }
}
