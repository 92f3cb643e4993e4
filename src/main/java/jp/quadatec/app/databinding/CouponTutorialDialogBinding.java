/*
 * Declares the views of the coupon_tutorial_dialog layout: a view pager, a footer layout, five
 * radio buttons with their radio group, and next and close buttons. It also declares one bindable
 * pager adapter. The subclass constructor passes the views in once and keeps them in final fields.
 * setAdapter is abstract; CouponTutorialDialogBindingImpl hands the adapter to viewPager when
 * bindings run. The static inflate and bind methods create or attach an instance for that layout,
 * with DataBindingUtil's default component unless one is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.R;

public abstract class CouponTutorialDialogBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomButton closeButton;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton nextButton;
    @NonNull
    public final RadioButton page1;
    @NonNull
    public final RadioButton page2;
    @NonNull
    public final RadioButton page3;
    @NonNull
    public final RadioButton page4;
    @NonNull
    public final RadioButton page5;
    /**
     * Groups the page radio buttons; the binding itself never changes their state.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Receives mAdapter in CouponTutorialDialogBindingImpl, where it is slot 1 of the binding
     * array.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass setter and returned by getAdapter.
     */
    @Bindable
    protected CustomPagerAdapter<View> mAdapter;

    /**
     * _localFieldCount counts observed fields; CouponTutorialDialogBindingImpl passes 0. The views
     * are stored in the order given.
     */
    protected CouponTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomButton closeButton
        , LinearLayout layoutFooter
        , jp.co.ixvomex.view.CustomButton nextButton
        , RadioButton page1
        , RadioButton page2
        , RadioButton page3
        , RadioButton page4
        , RadioButton page5
        , RadioGroup radioGroup
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.layoutFooter = layoutFooter;
        this.nextButton = nextButton;
        this.page1 = page1;
        this.page2 = page2;
        this.page3 = page3;
        this.page4 = page4;
        this.page5 = page5;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
    }
    public abstract void setAdapter(@Nullable CustomPagerAdapter<View> Adapter);
    @Nullable
    public CustomPagerAdapter<View> getAdapter() {
        // Returns the adapter last passed to setAdapter, or null before any call.
        return mAdapter;
    }

    @NonNull
    public static CouponTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated form takes an explicit component; the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.<CouponTutorialDialogBinding>inflateInternal(inflater, R.layout.coupon_tutorial_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so container layout params are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_tutorial_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static CouponTutorialDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a coupon_tutorial_dialog layout.
        return (CouponTutorialDialogBinding)bind(bindingComponent, view, R.layout.coupon_tutorial_dialog);
    }
}
