/*
 * Binds the coupon_shop_detail_item layout to its data. The constructor stores one reference per
 * view in a final field, and the protected m-prefixed fields hold the values the layout shows.
 * Getters return those fields directly, while each setter is abstract, so a subclass such as
 * CouponShopDetailItemBindingImpl decides how a new value reaches the views. Instances come only
 * from the static inflate and bind methods, which all pass the same layout resource to
 * ViewDataBinding, which builds the concrete binding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class CouponShopDetailItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name and
   * never changes afterwards, so callers may keep the reference for the life of the binding.
   */
  @NonNull
  public final LinearLayout Confirmation;

  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final CustomImageView couponImage4;

  @NonNull
  public final ConstraintLayout couponInfo;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final CustomTextView couponName;

  @NonNull
  public final CustomTextView expirationLabel;

  @NonNull
  public final CustomTextView expirationMemo;

  @NonNull
  public final CustomTextView expirationText2;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CustomTextView newLabel;

  @NonNull
  public final CustomButton noButton;

  @NonNull
  public final CustomImageView separator;

  @NonNull
  public final CustomImageView separator2;

  @NonNull
  public final CustomTextView terms;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomButton useCouponCardButton;

  @NonNull
  public final CustomTextView useNum;

  @NonNull
  public final CustomButton usedCouponCardButton;

  @NonNull
  public final View view7;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CustomButton yesButton;

  /**
   * These values start as null or false and change only through the subclass setters; the getters
   * below return them without copying or further checks.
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
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments must arrive in exactly this order, since each is stored unchanged into its field and
   * a swapped pair of the same type would land in the wrong field.
   */
  protected CouponShopDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Confirmation, LinearLayout confirmButton, CustomImageView couponImage4,
      ConstraintLayout couponInfo, ConstraintLayout couponLayout, CustomTextView couponName,
      CustomTextView expirationLabel, CustomTextView expirationMemo, CustomTextView expirationText2,
      LinearLayout infoLayout, CustomTextView newLabel, CustomButton noButton,
      CustomImageView separator, CustomImageView separator2, CustomTextView terms, TextView textView,
      CustomButton useCouponCardButton, CustomTextView useNum, CustomButton usedCouponCardButton,
      View view7, WebView webView, CustomButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Confirmation = Confirmation;
    this.confirmButton = confirmButton;
    this.couponImage4 = couponImage4;
    this.couponInfo = couponInfo;
    this.couponLayout = couponLayout;
    this.couponName = couponName;
    this.expirationLabel = expirationLabel;
    this.expirationMemo = expirationMemo;
    this.expirationText2 = expirationText2;
    this.infoLayout = infoLayout;
    this.newLabel = newLabel;
    this.noButton = noButton;
    this.separator = separator;
    this.separator2 = separator2;
    this.terms = terms;
    this.textView = textView;
    this.useCouponCardButton = useCouponCardButton;
    this.useNum = useNum;
    this.usedCouponCardButton = usedCouponCardButton;
    this.view7 = view7;
    this.webView = webView;
    this.yesButton = yesButton;
  }

  /**
   * Abstract, so the subclass decides whether storing a name also schedules a rebind;
   * getCouponName only returns what was last stored, or null before any call.
   */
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

  /**
   * Primitive flag, so getIsUsed returns false until setIsUsed is first called.
   */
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

  /**
   * The listener is held like any other bindable value; null is accepted, and getOnClickListener
   * returns whatever was last passed.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated views are added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CouponShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.coupon_shop_detail_item and returns the binding created
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<CouponShopDetailItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_shop_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponShopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponShopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponShopDetailItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.coupon_shop_detail_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated coupon_shop_detail_item; this overload supplies the
   * default component.
   */
  public static CouponShopDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponShopDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind is this class's own layout.
    return (CouponShopDetailItemBinding)bind(component, view, jp.quadatec.app.R.layout.coupon_shop_detail_item);
  }
}
