/*
 * Exposes the title, the three message text views and the detail and close buttons of the
 * use_coupon_confirm_dialog layout. It builds them by inflating that layout or by binding an
 * existing view. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which are the only ones naming
 * R.layout.use_coupon_confirm_dialog. The six fields are final and filled once by the protected
 * constructor, which UseCouponConfirmDialogBindingImpl calls with the views it located.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class UseCouponConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton closeButton;

    @NonNull
    public final CustomButton detailButton;

    @NonNull
    public final CustomTextView message1;

    @NonNull
    public final CustomTextView message2;

    @NonNull
    public final CustomTextView message3;

    @NonNull
    public final CustomTextView title;

    /**
     * Parameters run in alphabetical field order. closeButton and detailButton are both
     * CustomButton, and message1 through message3 and title are all CustomTextView, so a
     * misordered argument would still compile and wire the wrong view.
     */
    protected UseCouponConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CustomButton closeButton, CustomButton detailButton,
                                            CustomTextView message1, CustomTextView message2,
                                            CustomTextView message3, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.detailButton = detailButton;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.title = title;
    }

    @NonNull
    public static UseCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static UseCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding made for R.layout.use_coupon_confirm_dialog is this
        // type.
        return (UseCouponConfirmDialogBinding) ViewDataBinding.<UseCouponConfirmDialogBinding>inflateInternal(inflater, R.layout.use_coupon_confirm_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UseCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static UseCouponConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated tree comes back unattached.
        return (UseCouponConfirmDialogBinding) ViewDataBinding.<UseCouponConfirmDialogBinding>inflateInternal(inflater, R.layout.use_coupon_confirm_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static UseCouponConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static UseCouponConfirmDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout. An already attached binding on it is returned
        // instead of a new one.
        return (UseCouponConfirmDialogBinding)bind(bindingComponent, view, R.layout.use_coupon_confirm_dialog);
    }
}
