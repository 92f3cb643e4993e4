/*
 * Declares the binding for the coupon favorites list layout: four view references set once by a
 * subclass constructor, three bindable slots for a RecyclerView adapter, layout manager and
 * divider decoration, and static factories. The inflate overloads load that layout through a given
 * inflater and parent, while the bind overloads attach to a view that already holds it. Setters
 * are abstract, so storing a slot and updating the RecyclerView are left to the implementing
 * subclass; the getters return whatever that subclass last stored.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CouponFavoriteListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final jp.co.ixvomex.view.CustomTextView message;
  @NonNull
  public final jp.co.ixvomex.view.CustomImageView noitemImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noitemView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @Bindable
  protected jp.quadatec.app.ui.coupon.CouponFavoriteListAdapter mAdapter;
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
  @Bindable
  protected androidx.recyclerview.widget.DividerItemDecoration mItemDecoration;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views must
   * arrive in this parameter order.
   */
  protected CouponFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , jp.co.ixvomex.view.CustomTextView message, jp.co.ixvomex.view.CustomImageView noitemImage,
      androidx.constraintlayout.widget.ConstraintLayout noitemView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.noitemImage = noitemImage;
    this.noitemView = noitemView;
    this.recyclerView = recyclerView;
  }
  public abstract void setAdapter(@Nullable jp.quadatec.app.ui.coupon.CouponFavoriteListAdapter Adapter);
  @Nullable
  public jp.quadatec.app.ui.coupon.CouponFavoriteListAdapter getAdapter() {
    return mAdapter;
  }
  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }
  public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration);
  @Nullable
  public androidx.recyclerview.widget.DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }
  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CouponFavoriteListBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_favorite_list, root, attachToRoot, component);
  }
  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CouponFavoriteListBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_favorite_list, null, false, component);
  }
  /**
   * The view must come from the coupon_favorite_list layout; the base bind result is cast to this
   * type.
   */
  public static CouponFavoriteListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CouponFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponFavoriteListBinding)bind(component, view, jp.quadatec.app.R.layout.coupon_favorite_list);
  }
}
