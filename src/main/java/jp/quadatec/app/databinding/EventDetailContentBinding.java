/*
 * Abstract binding for the event_detail_content layout. It gives final access to ten views from
 * that layout: a WebView body, several text fields, two images, a button and a linear container.
 * It also holds a cms value for subclasses to apply. The static factories inflate
 * R.layout.event_detail_content or bind to a view inflated from it. Each one without a component
 * argument passes the default component to its sibling overload, so both paths yield the concrete
 * subclass for this layout.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EventDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView body;

  @NonNull
  public final CustomTextView category;

  @NonNull
  public final CustomTextView category2;

  @NonNull
  public final CustomTextView datetime;

  @NonNull
  public final CustomTextView eventName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView place;

  @NonNull
  public final CustomButton showDetailButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Backing store for cms; the subclass setter writes it and getCms returns it as stored,
   * including null.
   */
  @Bindable
  protected jp.co.ixvomex.retsta.data.Cms mCms;

  /**
   * Views arrive in the order the fields are declared; the subclass picks each one from its slot
   * array and casts it, so if the layout and the slot indexes disagree, construction fails with a
   * ClassCastException.
   */
  protected EventDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView body, CustomTextView category, CustomTextView category2, CustomTextView datetime,
      CustomTextView eventName, ImageView logo, CustomTextView place, CustomButton showDetailButton,
      ImageView thumbnail, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.category = category;
    this.category2 = category2;
    this.datetime = datetime;
    this.eventName = eventName;
    this.logo = logo;
    this.place = place;
    this.showDetailButton = showDetailButton;
    this.thumbnail = thumbnail;
    this.topLayout = topLayout;
  }

  public abstract void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms cms);

  @Nullable
  public jp.co.ixvomex.retsta.data.Cms getCms() {
    return mCms;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree comes back
   * detached.
   */
  @NonNull
  public static EventDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailContentBinding>inflateInternal(inflater, R.layout.event_detail_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static EventDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailContentBinding>inflateInternal(inflater, R.layout.event_detail_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from event_detail_content, using the default component.
   */
  public static EventDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventDetailContentBinding)bind(component, view, R.layout.event_detail_content);
  }
}
