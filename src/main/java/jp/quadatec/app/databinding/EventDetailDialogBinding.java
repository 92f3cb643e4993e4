/*
 * Abstract binding for the event_detail_dialog layout. It exposes nine views (text fields, images,
 * a close button and a detail button) and holds two variables: an Event and a preformatted
 * datetime string. Subclasses implement the two setters and decide which views each one refreshes.
 * The static factories inflate R.layout.event_detail_dialog or bind to an existing view from it.
 * Each overload without a component passes the default one on, so both paths return the concrete
 * subclass.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Event;

public abstract class EventDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView category;

  @NonNull
  public final ImageButton closeButton;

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

  /**
   * Backing store for the event variable; getEvent returns it exactly as the last setEvent call
   * left it.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Backing store for the datetime variable; the string is shown as given, with no formatting
   * applied by this binding.
   */
  @Bindable
  protected String mDatetime;

  /**
   * Views arrive in field order, each cast by the subclass from its slot array; a layout whose
   * view types don't match the slots fails here with a ClassCastException.
   */
  protected EventDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView body, CustomTextView category, ImageButton closeButton, CustomTextView datetime,
      CustomTextView eventName, ImageView logo, CustomTextView place, CustomButton showDetailButton,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.category = category;
    this.closeButton = closeButton;
    this.datetime = datetime;
    this.eventName = eventName;
    this.logo = logo;
    this.place = place;
    this.showDetailButton = showDetailButton;
    this.thumbnail = thumbnail;
  }

  /**
   * Setting this marks the event views for refresh in the subclass; the datetime view is driven by
   * setDatetime instead.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  public abstract void setDatetime(@Nullable String datetime);

  @Nullable
  public String getDatetime() {
    return mDatetime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * detached.
   */
  @NonNull
  public static EventDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailDialogBinding>inflateInternal(inflater, R.layout.event_detail_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static EventDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailDialogBinding>inflateInternal(inflater, R.layout.event_detail_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from event_detail_dialog, using the default component.
   */
  public static EventDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventDetailDialogBinding)bind(component, view, R.layout.event_detail_dialog);
  }
}
