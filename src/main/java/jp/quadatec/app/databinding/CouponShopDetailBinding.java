/*
 * Declares the binding for the coupon shop detail layout: one RecyclerView field, seven bindable
 * values with getters and abstract setters, and static inflate and bind factories. Subclasses such
 * as CouponShopDetailBindingImpl implement the setters and decide which values reach the views.
 * Every factory works on R.layout.coupon_shop_detail through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.detail.CouponShopDetailAdapter;

public abstract class CouponShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  /**
   * Subclass setters store these values and the getters below return them; Bindable lets
   * notifyPropertyChanged report them.
   */
  @Bindable
  protected boolean mIsUsed;

  @Bindable
  protected String mShopNameKana;

  @Bindable
  protected CouponShopDetailAdapter mAdapter;

  @Bindable
  protected String mExpirationMemo;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mShopName;

  /**
   * couponList is the only view this binding exposes; the subclass passes it already cast.
   */
  protected CouponShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  public abstract void setIsUsed(boolean IsUsed);

  public abstract void setShopNameKana(@Nullable String ShopNameKana);

  public abstract void setAdapter(@Nullable CouponShopDetailAdapter Adapter);

  public abstract void setExpirationMemo(@Nullable String ExpirationMemo);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  public abstract void setImageUrl(@Nullable String ImageUrl);

  public abstract void setShopName(@Nullable String ShopName);

  /**
   * Getters return the last stored value, not what the views show at the moment.
   */
  public boolean getIsUsed() {
    return mIsUsed;
  }

  @Nullable
  public String getShopNameKana() {
    return mShopNameKana;
  }

  @Nullable
  public CouponShopDetailAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public String getExpirationMemo() {
    return mExpirationMemo;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getShopName() {
    return mShopName;
  }

  @NonNull
  public static CouponShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponShopDetailBinding>inflateInternal(inflater, R.layout.coupon_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CouponShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is attached to nothing.
    return ViewDataBinding.<CouponShopDetailBinding>inflateInternal(inflater, R.layout.coupon_shop_detail, null, false, component);
  }

  public static CouponShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of coupon_shop_detail, because the result is cast to this type.
    return (CouponShopDetailBinding)bind(component, view, R.layout.coupon_shop_detail);
  }
}
