/*
 * Declares the coupon-get dialog's binding: the three views reached by field, the four string
 * variables with their getters, and the ways to obtain one. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.coupon_get_dialog, and bind attaches to a view
 * already inflated from that layout. The setters are abstract, so the concrete binding can mark
 * what to redraw.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

/**
 * Binding for the coupon_get_dialog layout: the shop, coupon and use date of a coupon just got, with its result image or the position marker.
 */
public abstract class CouponGetDialogBinding extends ViewDataBinding {
    /**
     * The three views are final and set once by the constructor from the concrete binding's mapped
     * views.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView positionMarker;
    @NonNull
    public final CustomImageView resultImg;
    /**
     * Protected so the concrete binding's setters can store the values that the getters here
     * return.
     */
    @Bindable
    protected String mShopName;
    @Bindable
    protected String mCouponName;
    @Bindable
    protected String mUsedDate;
    @Bindable
    protected String mImageUrl;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected CouponGetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton,
        ImageView positionMarker,
        CustomImageView resultImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.positionMarker = positionMarker;
        this.resultImg = resultImg;
    }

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

    public abstract void setUsedDate(@Nullable String usedDate);

    @Nullable
    public String getUsedDate() {
        return mUsedDate;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static CouponGetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponGetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only guides the layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<CouponGetDialogBinding>inflateInternal(inflater, R.layout.coupon_get_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CouponGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponGetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and without parent layout
        // parameters.
        return ViewDataBinding.<CouponGetDialogBinding>inflateInternal(inflater, R.layout.coupon_get_dialog, null, false, component);
    }

    public static CouponGetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponGetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from coupon_get_dialog, since the result is cast to this type.
        return (CouponGetDialogBinding)bind(component, view, R.layout.coupon_get_dialog);
    }
}
