/*
 * Declares the binding for the coupon list item layout: ten view fields, ten bindable values and
 * static factories. The view fields are set once in the constructor, from views the subclass finds
 * and casts. The values are stored by setters that a subclass such as CouponListItemBindingImpl
 * implements, and the getters here return the stored fields. The inflate overloads inflate
 * R.layout.coupon_list_item, the bind overloads attach to a view already inflated, and all of them
 * get the concrete binding through ViewDataBinding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public abstract class CouponListItemBinding extends ViewDataBinding {
  @NonNull
  public final jp.co.ixvomex.view.CustomTextView couponName;

  @NonNull
  public final TextView date;

  @NonNull
  public final jp.co.ixvomex.view.CustomTextView description;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final jp.co.ixvomex.view.CustomTextView storeName;

  @NonNull
  public final CustomImageView thumbnail;

  @NonNull
  public final TextView useNum;

  @NonNull
  public final ImageView usedIcon;

  /**
   * Subclass setters write these protected fields and the getters read them; Bindable marks them
   * as properties that notifyPropertyChanged can report.
   */
  @Bindable
  protected boolean mIsFavorite;

  @Bindable
  protected boolean mIsUsed;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mCouponName;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mUseNum;

  @Bindable
  protected String mDetail;

  @Bindable
  protected boolean mIsNew;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mShopName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast, in the order
   * this parameter list sets.
   */
  protected CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.ixvomex.view.CustomTextView couponName, TextView date,
      jp.co.ixvomex.view.CustomTextView description, ImageView favorite, LinearLayout linearLayout2,
      ImageView newIcon, jp.co.ixvomex.view.CustomTextView storeName, CustomImageView thumbnail,
      TextView useNum, ImageView usedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.date = date;
    this.description = description;
    this.favorite = favorite;
    this.linearLayout2 = linearLayout2;
    this.newIcon = newIcon;
    this.storeName = storeName;
    this.thumbnail = thumbnail;
    this.useNum = useNum;
    this.usedIcon = usedIcon;
  }

  /**
   * The subclass implements each setter and decides whether the new value reaches a view.
   */
  public abstract void setIsFavorite(boolean IsFavorite);

  public abstract void setIsUsed(boolean IsUsed);

  public abstract void setImageUrl(@Nullable String ImageUrl);

  public abstract void setCouponName(@Nullable String CouponName);

  public abstract void setDate(@Nullable String Date);

  public abstract void setUseNum(@Nullable String UseNum);

  public abstract void setDetail(@Nullable String Detail);

  public abstract void setIsNew(boolean IsNew);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setShopName(@Nullable String ShopName);

  /**
   * Getters return the last stored value, which the views may not show until bindings run again.
   */
  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  public boolean getIsUsed() {
    return mIsUsed;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getCouponName() {
    return mCouponName;
  }

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public String getUseNum() {
    return mUseNum;
  }

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public boolean getIsNew() {
    return mIsNew;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public String getShopName() {
    return mShopName;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding of the requested type for it.
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, R.layout.coupon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is attached to nothing.
    return ViewDataBinding.<CouponListItemBinding>inflateInternal(inflater, R.layout.coupon_list_item, null, false, component);
  }

  public static CouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of coupon_list_item, because the binding the library
    // returns is cast to this type.
    return (CouponListItemBinding)bind(component, view, R.layout.coupon_list_item);
  }
}
