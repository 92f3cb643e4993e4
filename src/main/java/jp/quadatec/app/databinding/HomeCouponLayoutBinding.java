/*
 * Declares the binding for home_coupon_layout. It exposes five views as final fields: a
 * ConstraintLayout area, a RecyclerView list, an icon, a RadioGroup and a CustomTextView title. It
 * also holds two bindable values, a RecyclerView LayoutManager and a HomeCouponAdapter, which
 * callers set through the abstract setters and which the subclass applies to couponListView. The
 * getters only return the stored fields. The static inflate and bind overloads build a binding
 * from R.layout.home_coupon_layout or from an already inflated view; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.home.HomeCouponAdapter;

public abstract class HomeCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponArea;

  @NonNull
  public final RecyclerView couponListView;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView title;

  /**
   * Written only through setLayoutManager; null is accepted and is the value before any call.
   */
  @Bindable
  protected LayoutManager mLayoutManager;

  /**
   * Written only through setAdapter; null is accepted and is the value before any call.
   */
  @Bindable
  protected HomeCouponAdapter mAdapter;

  protected HomeCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponArea, RecyclerView couponListView, ImageView icon0,
      RadioGroup radioGroup, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponArea = couponArea;
    this.couponListView = couponListView;
    this.icon0 = icon0;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind, so couponListView changes on the next
   * binding pass, not during this call.
   */
  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable HomeCouponAdapter adapter);

  @Nullable
  public HomeCouponAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_coupon_layout and returns the binding attached to the
    // new view.
    return ViewDataBinding.<HomeCouponLayoutBinding>inflateInternal(inflater, R.layout.home_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // has no parent against which to resolve the root's layout parameters.
    return ViewDataBinding.<HomeCouponLayoutBinding>inflateInternal(inflater, R.layout.home_coupon_layout, null, false, component);
  }

  public static HomeCouponLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for this layout id to this type.
    return (HomeCouponLayoutBinding)bind(component, view, R.layout.home_coupon_layout);
  }
}
