/*
 * Declares the binding for home_event_layout. It exposes the FrameLayout root, an icon, a
 * RecyclerView list and a RadioGroup as final fields and declares no bindable variables. Instances
 * come from the inflate overloads, which inflate R.layout.home_event_layout, or from the bind
 * overloads for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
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

public abstract class HomeEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Receives views already located by the subclass, which passes 0 for _localFieldCount because no
   * observable fields are tracked.
   */
  protected HomeEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventLayout, ImageView icon0, RecyclerView listView, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.icon0 = icon0;
    this.listView = listView;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static HomeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_event_layout and returns the binding attached to it.
    return ViewDataBinding.<HomeEventLayoutBinding>inflateInternal(inflater, R.layout.home_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and unparented.
    return ViewDataBinding.<HomeEventLayoutBinding>inflateInternal(inflater, R.layout.home_event_layout, null, false, component);
  }

  public static HomeEventLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for this layout id to this type.
    return (HomeEventLayoutBinding)bind(component, view, R.layout.home_event_layout);
  }
}
