/*
 * Binds the coupon_shop_detail_shop_item layout to its data. The constructor keeps one final
 * reference per view, and protected m-prefixed fields hold the bound values, including an
 * isFavorite flag that the item layout binding lacks. Getters return those fields as stored, while
 * every setter is abstract, so how a value reaches the views is left to a subclass. Instances come
 * from the static inflate and bind methods, which pass this layout resource to ViewDataBinding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class CouponShopDetailShopItemBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor, in parameter order, and stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final CustomImageView couponImage;

  @NonNull
  public final CustomImageView favorite;

  @NonNull
  public final CustomImageView positionMarker;

  @NonNull
  public final CustomImageView separator;

  @NonNull
  public final CustomTextView shopInfo;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final CustomTextView shopMap;

  @NonNull
  public final LinearLayout shopMapLayout;

  @NonNull
  public final CustomTextView shopNameKana;

  @NonNull
  public final CustomTextView shopNameLabel;

  /**
   * Strings start null and booleans false until a subclass setter stores a value; the getters
   * return them unchanged.
   */
  @Bindable
  protected String mCouponName;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mExpirationMemo;

  @Bindable
  protected boolean mIsUsed;

  @Bindable
  protected String mShopName;

  @Bindable
  protected String mShopNameKana;

  @Bindable
  protected boolean mIsNew;

  @Bindable
  protected String mUseNum;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Of the two bindings, only this one declares mIsFavorite; like the other flags it reads false
   * before setIsFavorite is first called.
   */
  @Bindable
  protected boolean mIsFavorite;

  /**
   * The arguments after _localFieldCount map one-to-one onto the view fields of the same name, so
   * the caller must supply them in this order.
   */
  protected CouponShopDetailShopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView couponImage, CustomImageView favorite,
      CustomImageView positionMarker, CustomImageView separator, CustomTextView shopInfo,
      LinearLayout shopInfoLayout, ConstraintLayout shopLayout, CustomTextView shopMap,
      LinearLayout shopMapLayout, CustomTextView shopNameKana, CustomTextView shopNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.favorite = favorite;
    this.positionMarker = positionMarker;
    this.separator = separator;
    this.shopInfo = shopInfo;
    this.shopInfoLayout = shopInfoLayout;
    this.shopLayout = shopLayout;
    this.shopMap = shopMap;
    this.shopMapLayout = shopMapLayout;
    this.shopNameKana = shopNameKana;
    this.shopNameLabel = shopNameLabel;
  }

  public abstract void setCouponName(@Nullable String couponName);

  @Nullable
  public String getCouponName() {
    return mCouponName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setExpirationMemo(@Nullable String expirationMemo);

  @Nullable
  public String getExpirationMemo() {
    return mExpirationMemo;
  }

  public abstract void setIsUsed(boolean isUsed);

  public boolean getIsUsed() {
    return mIsUsed;
  }

  public abstract void setShopName(@Nullable String shopName);

  @Nullable
  public String getShopName() {
    return mShopName;
  }

  public abstract void setShopNameKana(@Nullable String shopNameKana);

  @Nullable
  public String getShopNameKana() {
    return mShopNameKana;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setUseNum(@Nullable String useNum);

  @Nullable
  public String getUseNum() {
    return mUseNum;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract like the other setters, so whether a new value also schedules a rebind depends on the
   * subclass.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only provides layout parameters.
   */
  @NonNull
  public static CouponShopDetailShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponShopDetailShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.coupon_shop_detail_shop_item and returns its binding typed as this class.
    return ViewDataBinding.<CouponShopDetailShopItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_shop_detail_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponShopDetailShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponShopDetailShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponShopDetailShopItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_shop_detail_shop_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated coupon_shop_detail_shop_item; this overload uses the
   * default component.
   */
  public static CouponShopDetailShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponShopDetailShopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to bind is this class's own layout.
    return (CouponShopDetailShopItemBinding)bind(component, view, jp.quadatec.app.R.layout.coupon_shop_detail_shop_item);
  }
}
