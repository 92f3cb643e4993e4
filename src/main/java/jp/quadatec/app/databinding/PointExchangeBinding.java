/*
 * Holds the seven views of the point_exchange layout and four bindable values that drive them: the
 * point count and the RecyclerView's adapter, layout manager and divider decoration. Each value
 * has a getter here and an abstract setter filled in by the implementing subclass, so callers set
 * values through this type while the subclass decides when views update. Instances come from the
 * inflate and bind overloads, which default the component from DataBindingUtil and pass
 * R.layout.point_exchange to ViewDataBinding before casting.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class PointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView errorMessage;

  @NonNull
  public final CustomButton exchangeButton;

  @NonNull
  public final CustomTextView point;

  @NonNull
  public final CustomTextView pointLabel;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final CustomTextView pointUnit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A primitive int, so it reads 0 until setPoint is called; the other three bindable fields start
   * as null.
   */
  @Bindable
  protected int mPoint;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected DividerItemDecoration mItemDecoration;

  /**
   * Stores the views exactly as passed; the subclass picks each one from its bindings array by
   * index.
   */
  protected PointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView errorMessage, CustomButton exchangeButton, CustomTextView point,
      CustomTextView pointLabel, LinearLayout pointLayout, CustomTextView pointUnit,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.exchangeButton = exchangeButton;
    this.point = point;
    this.pointLabel = pointLabel;
    this.pointLayout = pointLayout;
    this.pointUnit = pointUnit;
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass, this setter also marks the point bit dirty, notifies property listeners and
   * requests a rebind; the other three setters follow the same pattern.
   */
  public abstract void setPoint(int point);

  public int getPoint() {
    return mPoint;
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

  @NonNull
  public static PointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (PointExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point_exchange, null, false, bindingComponent);
  }

  @NonNull
  public static PointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PointExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point_exchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointExchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup goes by R.layout.point_exchange, so the view must be the root inflated from that
    // layout.
    return (PointExchangeBinding)bind(bindingComponent, view, R.layout.point_exchange);
  }
}
