/*
 * Abstract binding for the event_detail_gallery layout. It exposes the layout's RecyclerView and
 * holds three bindable values for it: a layout manager, an adapter and a divider decoration. Each
 * value has an abstract setter that a subclass implements and a getter that returns the stored
 * field. The static factories inflate R.layout.event_detail_gallery or bind to a view already
 * inflated from it. Overloads without a component pass the default component on, so every path
 * returns the concrete subclass for this layout.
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

public abstract class EventDetailGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored for the subclass to apply to recyclerView; the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Raw adapter type, so any RecyclerView.Adapter can be set; the getter returns the stored
   * instance.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Divider decoration to be applied to recyclerView, held here alongside the layout manager and
   * the adapter.
   */
  @Bindable
  protected DividerItemDecoration mItemDecoration;

  /**
   * The recycler view is passed in already found and cast by the subclass; this constructor only
   * stores it.
   */
  protected EventDetailGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * detached.
   */
  @NonNull
  public static EventDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailGalleryBinding>inflateInternal(inflater, R.layout.event_detail_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailGalleryBinding>inflateInternal(inflater, R.layout.event_detail_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from event_detail_gallery, using the default component.
   */
  public static EventDetailGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventDetailGalleryBinding)bind(component, view, R.layout.event_detail_gallery);
  }
}
