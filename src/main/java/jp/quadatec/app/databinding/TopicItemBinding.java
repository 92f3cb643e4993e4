/*
 * Declares six views of the topic_item layout and two bindable strings, a title and an image URL,
 * with static factories that inflate that layout or attach to an existing view of it. A subclass
 * constructor sets the view fields once, and they are final afterwards. The string fields are
 * protected so subclass setters can write them, and the getters only read them back. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * Object overload carrying R.layout.topic_item.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TopicItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView newIcon;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final CustomTextView period;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected String mTitle;

  /**
   * Stays null until setImageUrl is called; getImageUrl returns the last value stored.
   */
  @Bindable
  protected String mImageUrl;

  protected TopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView newIcon, LinearLayout newsLayout, CustomTextView period,
      LinearLayout periodLayout, ImageView thumbnail, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIcon = newIcon;
    this.newsLayout = newsLayout;
    this.period = period;
    this.periodLayout = periodLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicItemBinding>inflateInternal(inflater, R.layout.topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<TopicItemBinding>inflateInternal(inflater, R.layout.topic_item, null, false, component);
  }

  public static TopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a topic_item layout.
    return (TopicItemBinding)bind(component, view, R.layout.topic_item);
  }
}
