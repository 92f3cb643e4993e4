/*
 * Holds final references to 39 views of the coupon_detail layout and ten bindable values, six
 * strings and four booleans. Each value has an abstract setter that a subclass implements and a
 * getter that returns the stored field. The inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.coupon_detail, and use DataBindingUtil's
 * default component when none is given. The views arrive through the constructor in a fixed order
 * that a subclass must follow exactly.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class CouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout Confirmation;
    @NonNull
    public final LinearLayout confirmButton;
    @NonNull
    public final ConstraintLayout confirmLayout;
    /**
     * One of two WebViews here, the other being shopFreeText. Neither has a matching bindable
     * value in this class.
     */
    @NonNull
    public final WebView couponDetail;
    @NonNull
    public final ConstraintLayout couponDetailLayout;
    @NonNull
    public final CustomImageView couponImage;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final CustomTextView expirationLabel;
    @NonNull
    public final CustomTextView expirationText2;
    @NonNull
    public final CustomImageView favorite;
    /**
     * The field is spelled limiteedCouponCardButton, and references must use that exact spelling.
     */
    @NonNull
    public final CustomButton limiteedCouponCardButton;
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final CustomButton noButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CustomImageView separator2;
    @NonNull
    public final CustomTextView shopAddr;
    @NonNull
    public final CustomTextView shopAddrLabel;
    @NonNull
    public final LinearLayout shopAddrLayout;
    @NonNull
    public final WebView shopFreeText;
    @NonNull
    public final CustomImageView shopImage;
    @NonNull
    public final CustomImageView shopInfo;
    @NonNull
    public final LinearLayout shopInfoLayout;
    @NonNull
    public final CustomImageView shopMap;
    @NonNull
    public final CustomTextView shopTel;
    @NonNull
    public final CustomTextView shopTelLabel;
    @NonNull
    public final LinearLayout shopTelLayout;
    @NonNull
    public final CustomTextView shopText;
    @NonNull
    public final CustomTextView shopTime;
    @NonNull
    public final CustomTextView shopTimeLabel;
    @NonNull
    public final LinearLayout shopTimeLayout;
    @NonNull
    public final CustomTextView shopZip;
    @NonNull
    public final CustomTextView shopZipLabel;
    @NonNull
    public final LinearLayout shopZipLayout;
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
    public final CustomButton yesButton;
    /**
     * Until the subclass setters run, the string values are null and the boolean values are false.
     */
    @Bindable
    protected String mShopName;
    @Bindable
    protected String mCouponName;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mExpirationDate;
    @Bindable
    protected String mExpirationMemo;
    /**
     * The four flags are primitives, so their getters never return null, and false is also the
     * unset state.
     */
    @Bindable
    protected boolean mIsUsed;
    @Bindable
    protected boolean mIsLimited;
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected String mUseNum;
    @Bindable
    protected boolean mIsFavorite;

    /**
     * Many neighbouring parameters share a type, for example runs of CustomTextView, LinearLayout
     * and CustomImageView. A caller that swaps two of them still compiles but wires the wrong
     * view. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout Confirmation, LinearLayout confirmButton, ConstraintLayout confirmLayout,
        WebView couponDetail, ConstraintLayout couponDetailLayout, CustomImageView couponImage,
        ConstraintLayout couponLayout, CustomTextView expirationLabel, CustomTextView expirationText2,
        CustomImageView favorite, CustomButton limiteedCouponCardButton, ImageView newIcon,
        CustomButton noButton, ScrollView scrollView, CustomImageView separator2,
        CustomTextView shopAddr, CustomTextView shopAddrLabel, LinearLayout shopAddrLayout,
        WebView shopFreeText, CustomImageView shopImage, CustomImageView shopInfo,
        LinearLayout shopInfoLayout, CustomImageView shopMap, CustomTextView shopTel,
        CustomTextView shopTelLabel, LinearLayout shopTelLayout, CustomTextView shopText,
        CustomTextView shopTime, CustomTextView shopTimeLabel, LinearLayout shopTimeLayout,
        CustomTextView shopZip, CustomTextView shopZipLabel, LinearLayout shopZipLayout,
        CustomTextView terms, TextView textView, CustomButton useCouponCardButton,
        CustomTextView useNum, CustomButton usedCouponCardButton, CustomButton yesButton) {
        // Every reference is final and assigned once here. A view cannot be replaced later without
        // a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.Confirmation = Confirmation;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.couponDetail = couponDetail;
        this.couponDetailLayout = couponDetailLayout;
        this.couponImage = couponImage;
        this.couponLayout = couponLayout;
        this.expirationLabel = expirationLabel;
        this.expirationText2 = expirationText2;
        this.favorite = favorite;
        this.limiteedCouponCardButton = limiteedCouponCardButton;
        this.newIcon = newIcon;
        this.noButton = noButton;
        this.scrollView = scrollView;
        this.separator2 = separator2;
        this.shopAddr = shopAddr;
        this.shopAddrLabel = shopAddrLabel;
        this.shopAddrLayout = shopAddrLayout;
        this.shopFreeText = shopFreeText;
        this.shopImage = shopImage;
        this.shopInfo = shopInfo;
        this.shopInfoLayout = shopInfoLayout;
        this.shopMap = shopMap;
        this.shopTel = shopTel;
        this.shopTelLabel = shopTelLabel;
        this.shopTelLayout = shopTelLayout;
        this.shopText = shopText;
        this.shopTime = shopTime;
        this.shopTimeLabel = shopTimeLabel;
        this.shopTimeLayout = shopTimeLayout;
        this.shopZip = shopZip;
        this.shopZipLabel = shopZipLabel;
        this.shopZipLayout = shopZipLayout;
        this.terms = terms;
        this.textView = textView;
        this.useCouponCardButton = useCouponCardButton;
        this.useNum = useNum;
        this.usedCouponCardButton = usedCouponCardButton;
        this.yesButton = yesButton;
    }

    /**
     * The setter is left to the subclass. getShopName returns mShopName directly, so it reflects
     * only what that setter stored.
     */
    public abstract void setShopName(@Nullable String shopName);

    @Nullable
    public String getShopName() {
        return mShopName;
    }

    public abstract void setCouponName(@Nullable String couponName);

    @Nullable
    public String getCouponName() {
        return mCouponName;
    }

    /**
     * The image URL is held as a plain string. Nothing in this class loads it or checks that it is
     * a valid URL.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * The expiration date is a string, not a date type. Any formatting is up to the caller.
     */
    public abstract void setExpirationDate(@Nullable String expirationDate);

    @Nullable
    public String getExpirationDate() {
        return mExpirationDate;
    }

    public abstract void setExpirationMemo(@Nullable String expirationMemo);

    @Nullable
    public String getExpirationMemo() {
        return mExpirationMemo;
    }

    /**
     * Like the other boolean setters, this takes a primitive, so a caller cannot pass null.
     */
    public abstract void setIsUsed(boolean isUsed);

    public boolean getIsUsed() {
        return mIsUsed;
    }

    public abstract void setIsLimited(boolean isLimited);

    public boolean getIsLimited() {
        return mIsLimited;
    }

    public abstract void setIsNew(boolean isNew);

    public boolean getIsNew() {
        return mIsNew;
    }

    /**
     * The use count is stored as a string, so the caller converts any number before passing it.
     */
    public abstract void setUseNum(@Nullable String useNum);

    @Nullable
    public String getUseNum() {
        return mUseNum;
    }

    public abstract void setIsFavorite(boolean isFavorite);

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default component. With attachToRoot true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id is fixed to coupon_detail, and the returned binding is cast to this type.
        return (CouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (CouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_detail, null, false, bindingComponent);
    }

    @NonNull
    public static CouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of a coupon_detail layout.
        return (CouponDetailBinding)bind(bindingComponent, view, R.layout.coupon_detail);
    }
}
