/*
 * Declares the coupon section's views and two bindable values: the coupon list adapter and a
 * RecyclerView layout manager. It also offers static ways to inflate or bind
 * R.layout.mypage_coupon_layout. The concrete subclass resolves the six views and passes them to
 * the protected constructor. It also implements the two abstract setters, which turn changes to
 * mAdapter and mLayoutManager into list updates. The getters return those fields, so they reflect
 * the last value set, or null before any. Overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.mypage.profile.MypageCouponAdapter;

public abstract class MypageCouponLayoutBinding extends ViewDataBinding {

     @NonNull
    public final CustomImageView btnCouponHowto;
     @NonNull
    public final ConstraintLayout couponArea;
     @NonNull
    public final RecyclerView couponListView;
     @NonNull
    public final CustomTextView couponTitle;
     @NonNull
    public final CustomImageView noItemMessage;
     @NonNull
    public final RadioGroup radioGroup;
     /**
      * Written by the subclass's setAdapter and returned by getAdapter.
      */
     @Bindable
    protected MypageCouponAdapter mAdapter;
     /**
      * Kept apart from the adapter so that either one can change without the other being
      * reapplied.
      */
     @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * The parameters are in alphabetical field order. Two of them share the CustomImageView type,
     * so swapping btnCouponHowto and noItemMessage would still compile but wire the wrong views.
     */
    protected MypageCouponLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomImageView btnCouponHowto, ConstraintLayout couponArea, RecyclerView couponListView, CustomTextView couponTitle, CustomImageView noItemMessage, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCouponHowto = btnCouponHowto;
        this.couponArea = couponArea;
        this.couponListView = couponListView;
        this.couponTitle = couponTitle;
        this.noItemMessage = noItemMessage;
        this.radioGroup = radioGroup;
    }

     /**
      * The implementation stores the adapter, marks it dirty and requests a rebind, so the list
      * receives it on the next pass.
      */
     public abstract void setAdapter(@Nullable MypageCouponAdapter adapter);

     public @Nullable RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
     }

     /**
      * Works like setAdapter but uses a separate dirty bit, so the two values are applied
      * independently.
      */
     public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

     public @Nullable MypageCouponAdapter getAdapter() {
        return mAdapter;
     }

    @NonNull
    public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the section is added to root. Otherwise root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MypageCouponLayoutBinding>inflateInternal(inflater, R.layout.mypage_coupon_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the section is inflated detached.
        return ViewDataBinding.<MypageCouponLayoutBinding>inflateInternal(inflater, R.layout.mypage_coupon_layout, null, false, component);
    }

    public static MypageCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MypageCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a mypage_coupon_layout layout for the cast to this type to
        // hold.
        return (MypageCouponLayoutBinding)bind(component, view, R.layout.mypage_coupon_layout);
    }

}
