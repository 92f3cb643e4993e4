/*
 * Declares the binding for one row of the coupon favorites list. It holds five view references set
 * once by the constructor and nine bindable values: image URL, coupon and shop names, detail,
 * date, use count, used and new flags, and a click listener. Static factories inflate or bind the
 * coupon_favorite_list_item layout. Setters are abstract, so storing a value and refreshing the
 * row's views are left to an implementing subclass; each getter here returns the field as that
 * subclass last wrote it.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CouponFavoriteListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final jp.co.ixvomex.view.CustomTextView couponName;
  @NonNull
  public final android.widget.LinearLayout linearLayout2;
  @NonNull
  public final jp.co.ixvomex.view.CustomTextView removeFavorite;
  @NonNull
  public final jp.co.ixvomex.view.CustomTextView storeName;
  @NonNull
  public final jp.co.ixvomex.view.CustomImageView thumbnail;
  /**
   * Protected so the subclass setter can write it and notifyPropertyChanged can report it by id;
   * the string values may be null.
   */
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected String mCouponName;
  @Bindable
  protected String mShopName;
  @Bindable
  protected String mDetail;
  /**
   * Primitive flags start false until a setter writes them, so their getters never return null.
   */
  @Bindable
  protected boolean mIsUsed;
  @Bindable
  protected String mDate;
  @Bindable
  protected String mUseNum;
  @Bindable
  protected boolean mIsNew;
  /**
   * Nullable; the getter returns whatever listener was last stored, or null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;
  /**
   * The row's views must arrive in this parameter order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected CouponFavoriteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, jp.co.ixvomex.view.CustomTextView couponName,
      android.widget.LinearLayout linearLayout2, jp.co.ixvomex.view.CustomTextView removeFavorite,
      jp.co.ixvomex.view.CustomTextView storeName, jp.co.ixvomex.view.CustomImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.linearLayout2 = linearLayout2;
    this.removeFavorite = removeFavorite;
    this.storeName = storeName;
    this.thumbnail = thumbnail;
  }
  public abstract void setImageUrl(@Nullable String ImageUrl);
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }
  public abstract void setCouponName(@Nullable String CouponName);
  @Nullable
  public String getCouponName() {
    return mCouponName;
  }
  public abstract void setShopName(@Nullable String ShopName);
  @Nullable
  public String getShopName() {
    return mShopName;
  }
  public abstract void setDetail(@Nullable String Detail);
  @Nullable
  public String getDetail() {
    return mDetail;
  }
  public abstract void setIsUsed(boolean IsUsed);
  public boolean getIsUsed() {
    return mIsUsed;
  }
  public abstract void setDate(@Nullable String Date);
  @Nullable
  public String getDate() {
    return mDate;
  }
  public abstract void setUseNum(@Nullable String UseNum);
  @Nullable
  public String getUseNum() {
    return mUseNum;
  }
  public abstract void setIsNew(boolean IsNew);
  public boolean getIsNew() {
    return mIsNew;
  }
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
  @NonNull
  public static CouponFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CouponFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CouponFavoriteListItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_favorite_list_item, root, attachToRoot, component);
  }
  @NonNull
  public static CouponFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CouponFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CouponFavoriteListItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_favorite_list_item, null, false, component);
  }
  /**
   * The view must come from the coupon_favorite_list_item layout; the base bind result is cast to
   * this type.
   */
  public static CouponFavoriteListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CouponFavoriteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponFavoriteListItemBinding)bind(component, view, jp.quadatec.app.R.layout.coupon_favorite_list_item);
  }
}
