/*
 * Gives the coupon list screen typed access to its map icon, reload and tutorial buttons and view
 * pager, plus one layout variable that holds a CustomFragmentPagerAdapter. The setter is abstract,
 * and the getter returns only the last stored adapter. Each static factory ends in a
 * ViewDataBinding helper called with R.layout.coupon_list: the inflate overloads go through
 * inflateInternal and the bind overloads through bind with that layout id.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

/**
 * Binding for the coupon_list layout: the pager of coupon list pages, and the tutorial, reload and map buttons.
 */
public abstract class CouponListBinding extends ViewDataBinding {
    /**
     * All four views are assigned once from the constructor arguments. The adapter is the only
     * bound variable, so any other work on these views goes through these fields.
     */
    @NonNull
    public final CustomImageView mapIcon;
    @NonNull
    public final CustomButton reloadButton;
    @NonNull
    public final CustomButton tutorialButton;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until something assigns it; getAdapter returns it as it is.
     */
    @Bindable
    protected CustomFragmentPagerAdapter mAdapter;

    protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomImageView mapIcon,
        CustomButton reloadButton,
        CustomButton tutorialButton,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapIcon = mapIcon;
        this.reloadButton = reloadButton;
        this.tutorialButton = tutorialButton;
        this.viewPager = viewPager;
    }

    public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

    @Nullable
    public CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Passes the default binding component; attachToRoot works as it does in LayoutInflater.
     */
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponListBinding>inflateInternal(inflater, R.layout.coupon_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view.
     */
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CouponListBinding>inflateInternal(inflater, R.layout.coupon_list, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from coupon_list for the cast below to hold.
     */
    public static CouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponListBinding)bind(component, view, R.layout.coupon_list);
    }
}
