/*
 * Declares the view handles and the image string variable of the coupon row layout, and offers the
 * static entry points that create or attach a binding for it. The inflate and bind overloads
 * without a component argument forward to those with one, passing DataBindingUtil's default
 * component. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mypage_coupon_item. The concrete subclass supplies the views through the protected
 * constructor and implements setImg.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class MypageCouponItemBinding extends ViewDataBinding {

     @NonNull
    public final ImageView icon0;
     /**
      * Holds the last value given to setImg; getImg returns it unchanged, null included.
      */
     @Bindable
    protected String mImg;
     @NonNull
    public final TextView textName;
     @NonNull
    public final View view;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must already be resolved from
     * the inflated layout, because these fields are final and never reassigned.
     */
    protected MypageCouponItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon0, TextView textName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon0 = icon0;
        this.textName = textName;
        this.view = view;
    }

     public @Nullable String getImg() {
        return mImg;
     }

     public abstract void setImg(@Nullable String img);

    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new row is added to root. Otherwise root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MypageCouponItemBinding>inflateInternal(inflater, R.layout.mypage_coupon_item, root, attachToRoot, component);
    }

    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<MypageCouponItemBinding>inflateInternal(inflater, R.layout.mypage_coupon_item, null, false, component);
    }

    public static MypageCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MypageCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a mypage_coupon_item layout for the cast to this type to
        // hold.
        return (MypageCouponItemBinding)bind(component, view, R.layout.mypage_coupon_item);
    }

}
