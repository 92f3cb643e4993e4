/*
 * Holds typed references to the six views of the unsubscribe_confirm layout. It produces them by
 * inflating that layout or by adopting a view that is already inflated. Each overload without a
 * component argument looks up DataBindingUtil.getDefaultComponent() and calls its deprecated
 * sibling, so the layout id appears only in those deprecated overloads. The fields are final and
 * set once, by the protected constructor, which a concrete subclass calls after finding the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class UnsubscribeConfirmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomButton unsubscribeButton;

    /**
     * View parameters follow the field names in alphabetical order, not layout order. Adjacent
     * parameters of the same type, such as message and messageLayout, are not neighbours here, but
     * cancelButton and unsubscribeButton share a type, so a swap would compile.
     */
    protected UnsubscribeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout buttonLayout, CustomButton cancelButton,
                                        CustomTextView message, LinearLayout messageLayout,
                                        CustomTextView title, CustomButton unsubscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.message = message;
        this.messageLayout = messageLayout;
        this.title = title;
        this.unsubscribeButton = unsubscribeButton;
    }

    @NonNull
    public static UnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the binding created for R.layout.unsubscribe_confirm is of
        // this type.
        return (UnsubscribeConfirmBinding) ViewDataBinding.<UnsubscribeConfirmBinding>inflateInternal(inflater, R.layout.unsubscribe_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree; nothing is added to any parent.
        return (UnsubscribeConfirmBinding) ViewDataBinding.<UnsubscribeConfirmBinding>inflateInternal(inflater, R.layout.unsubscribe_confirm, null, false, bindingComponent);
    }

    @NonNull
    public static UnsubscribeConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an unsubscribe_confirm layout. If a binding is already
        // attached to it, that binding is returned as is.
        return (UnsubscribeConfirmBinding)bind(bindingComponent, view, R.layout.unsubscribe_confirm);
    }
}
