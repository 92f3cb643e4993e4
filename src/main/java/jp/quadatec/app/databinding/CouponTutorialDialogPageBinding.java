/*
 * Declares the views of the coupon_tutorial_dialog_page layout: a title, body text, an image, a
 * next button, a radio group and five radio buttons. There are no bindable variables, so the class
 * only holds view references, set once through the constructor. Static inflate and bind methods
 * create or attach an instance for that layout, with DataBindingUtil's default component unless
 * the caller supplies one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class CouponTutorialDialogPageBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView body;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView imageView;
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
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;

    /**
     * Each view is passed once and kept in a final field; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    protected CouponTutorialDialogPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView body
        , jp.co.ixvomex.view.CustomImageView imageView
        , jp.co.ixvomex.view.CustomButton nextButton
        , RadioButton page1
        , RadioButton page2
        , RadioButton page3
        , RadioButton page4
        , RadioButton page5
        , RadioGroup radioGroup
        , jp.co.ixvomex.view.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.page1 = page1;
        this.page2 = page2;
        this.page3 = page3;
        this.page4 = page4;
        this.page5 = page5;
        this.radioGroup = radioGroup;
        this.title = title;
    }

    @NonNull
    public static CouponTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the page is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated form takes an explicit component; the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.<CouponTutorialDialogPageBinding>inflateInternal(inflater, R.layout.coupon_tutorial_dialog_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so container layout params are not applied to the page root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupon_tutorial_dialog_page, null, false, bindingComponent);
    }
    @NonNull
    public static CouponTutorialDialogPageBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CouponTutorialDialogPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a coupon_tutorial_dialog_page layout.
        return (CouponTutorialDialogPageBinding)bind(bindingComponent, view, R.layout.coupon_tutorial_dialog_page);
    }
}
