/*
 * Declares the views of the coupon_shop_map layout and five bindable variables: opening schedule,
 * shop master, list adapter, layout manager and shop name. The subclass constructor hands the
 * views in once and keeps them in final fields. Each variable has an abstract setter, implemented
 * in CouponShopMapBindingImpl, and a getter that returns the protected field the setter writes.
 * The static inflate and bind methods create or attach an instance for that layout, using
 * DataBindingUtil's default component unless the caller passes one.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.ShopMapListAdapter;

public abstract class CouponShopMapBinding extends ViewDataBinding {
    /**
     * CouponShopMapBindingImpl writes the shop name variable into this view.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView couponName;
    @NonNull
    public final LinearLayout listLayout;
    /**
     * Root view of the layout, slot 0 of the binding array in CouponShopMapBindingImpl.
     */
    @NonNull
    public final ConstraintLayout mapLayout;
    /**
     * Receives both the list adapter and the layout manager when bindings run.
     */
    @NonNull
    public final RecyclerView mapList;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView message;
    @NonNull
    public final LinearLayout noSelectedLayout;
    /**
     * These fields are written by the subclass setters. In CouponShopMapBindingImpl only the
     * adapter, layout manager and shop name setters schedule a view update.
     */
    @Bindable
    protected String mOpenSchedule;
    @Bindable
    protected ShopMaster mShopMaster;
    @Bindable
    protected ShopMapListAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected String mShopName;

    /**
     * _localFieldCount is the number of observed fields; CouponShopMapBindingImpl passes 0.
     */
    protected CouponShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView couponName
        , LinearLayout listLayout
        , ConstraintLayout mapLayout
        , RecyclerView mapList
        , jp.co.ixvomex.view.CustomTextView message
        , LinearLayout noSelectedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponName = couponName;
        this.listLayout = listLayout;
        this.mapLayout = mapLayout;
        this.mapList = mapList;
        this.message = message;
        this.noSelectedLayout = noSelectedLayout;
    }
    public abstract void setOpenSchedule(@Nullable String OpenSchedule);
    @Nullable
    public String getOpenSchedule() {
        // Returns the value last stored through setOpenSchedule, or null before any call.
        return mOpenSchedule;
    }
    public abstract void setShopMaster(@Nullable ShopMaster ShopMaster);
    @Nullable
    public ShopMaster getShopMaster() {
        return mShopMaster;
    }
    public abstract void setAdapter(@Nullable ShopMapListAdapter Adapter);
    @Nullable
    public ShopMapListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setShopName(@Nullable String ShopName);
    @Nullable
    public String getShopName() {
        return mShopName;
    }

    @NonNull
    public static CouponShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated form takes the caller's own component; the layout id fixes which layout
        // is inflated.
        return ViewDataBinding.<CouponShopMapBinding>inflateInternal(inflater, R.layout.coupon_shop_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponShopMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a container are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_shop_map, null, false, bindingComponent);
    }
    @NonNull
    public static CouponShopMapBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponShopMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a coupon_shop_map layout.
        return (CouponShopMapBinding)bind(bindingComponent, view, R.layout.coupon_shop_map);
    }
}
