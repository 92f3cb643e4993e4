/*
 * Data binding base for one row of the announcer list (announcer_list_item), exposing a name text
 * view and a photo view plus bindable name and image URL strings. The inflate and bind overloads
 * resolve R.layout.announcer_list_item through ViewDataBinding, using the default binding
 * component when none is given. A subclass implements the two setters and decides which of them
 * updates the views.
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class AnnouncerListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView photoView;

  /**
   * The last image URL given to setImageUrl. The shown subclass stores it without applying it to
   * photoView.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The last name given to setName; a subclass copies it into the name view when bindings execute.
   */
  @Bindable
  protected String mName;

  protected AnnouncerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView name, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.photoView = photoView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as row
    // views are usually inflated before a list attaches them.
    return ViewDataBinding.<AnnouncerListItemBinding>inflateInternal(inflater, R.layout.announcer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncerListItemBinding>inflateInternal(inflater, R.layout.announcer_list_item, null, false, component);
  }

  @NonNull
  public static AnnouncerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated announcer_list_item layout for the cast to hold.
    return (AnnouncerListItemBinding)bind(component, view, R.layout.announcer_list_item);
  }
}
