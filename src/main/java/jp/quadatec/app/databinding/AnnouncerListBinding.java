/*
 * Data binding base for the announcer_list layout, exposing its RecyclerView and three bindable
 * values: layout manager, adapter and divider decoration. The static inflate and bind overloads
 * all resolve R.layout.announcer_list through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The abstract setters are
 * implemented by a subclass, which pushes the values into the RecyclerView when bindings execute.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.announcer.AnnouncerListAdapter;

public abstract class AnnouncerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setLayoutManager; it reaches the RecyclerView only when bindings
   * next execute.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected AnnouncerListAdapter mAdapter;

  /**
   * A binding subclass can keep the previously applied decoration so the RecyclerView swaps the
   * old one for the new one instead of stacking them.
   */
  @Bindable
  protected DividerItemDecoration mItemDecoration;

  protected AnnouncerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Each setter is implemented by a subclass, which marks its own dirty bit and requests a rebind.
   */
  public abstract void setLayoutManager(
      @Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable AnnouncerListAdapter adapter);

  @Nullable
  public AnnouncerListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated list is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<AnnouncerListBinding>inflateInternal(inflater, R.layout.announcer_list, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<AnnouncerListBinding>inflateInternal(inflater, R.layout.announcer_list, null, false, component);
  }

  @NonNull
  public static AnnouncerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated announcer_list layout, or the cast to this type
    // cannot hold.
    return (AnnouncerListBinding)bind(component, view, R.layout.announcer_list);
  }
}
