/*
 * Exposes the button and list views of the home_now_on_air layout, together with three bindable
 * values for the list: a layout manager, a HomeNowOnAirAdapter and a divider decoration. The
 * abstract setters are implemented by the subclass, which decides which of these values reach the
 * RecyclerView during a rebind. The getters only return the stored fields. Inflation and binding
 * go through static factories keyed on the layout id, which use DataBindingUtil's default
 * component unless one is passed.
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

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.home.HomeNowOnAirAdapter;

public abstract class HomeNowOnAirBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView radikoButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null; each getter returns whatever the last call to the matching setter stored.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The subclass hands this adapter to a custom binding adapter for recyclerView.
   */
  @Bindable
  protected HomeNowOnAirAdapter mAdapter;

  @Bindable
  protected DividerItemDecoration mItemDecoration;

  protected HomeNowOnAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView radikoButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radikoButton = radikoButton;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public HomeNowOnAirAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setAdapter(@Nullable HomeNowOnAirAdapter adapter);

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @NonNull
  public static HomeNowOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<HomeNowOnAirBinding>inflateInternal(inflater, R.layout.home_now_on_air, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNowOnAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNowOnAirBinding>inflateInternal(inflater, R.layout.home_now_on_air, null, false, component);
  }

  public static HomeNowOnAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNowOnAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_now_on_air.
    return (HomeNowOnAirBinding)bind(component, view, R.layout.home_now_on_air);
  }
}
