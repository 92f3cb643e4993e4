/*
 * Exposes the two views of the unsubscribe_completed layout, completeButton and message. It gets
 * them either by inflating that layout or by binding a view inflated elsewhere. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate, so only the deprecated
 * overloads name R.layout.unsubscribe_completed. Both fields are final and assigned once by the
 * protected constructor, which UnsubscribeCompletedBindingImpl invokes after locating the views.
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

public abstract class UnsubscribeCompletedBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton completeButton;

    @NonNull
    public final CustomTextView message;

    /**
     * Both view arguments are stored as given, so the caller has to pass the instances found
     * inside _root. Swapping them is not possible, since their types differ.
     */
    protected UnsubscribeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CustomButton completeButton, CustomTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.message = message;
    }

    @NonNull
    public static UnsubscribeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: with a non-null root and attachToRoot true, the new tree is added to root, but
        // the returned binding still describes the inflated layout, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the binding created for R.layout.unsubscribe_completed is of
        // this type.
        return (UnsubscribeCompletedBinding) ViewDataBinding.<UnsubscribeCompletedBinding>inflateInternal(inflater, R.layout.unsubscribe_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnsubscribeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflating with a null root and attachToRoot false. The tree comes back detached
        // and the caller adds getRoot() to a parent.
        return (UnsubscribeCompletedBinding) ViewDataBinding.<UnsubscribeCompletedBinding>inflateInternal(inflater, R.layout.unsubscribe_completed, null, false, bindingComponent);
    }

    @NonNull
    public static UnsubscribeCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static UnsubscribeCompletedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses any binding already attached to the view; otherwise it wraps the view as this
        // layout.
        return (UnsubscribeCompletedBinding)bind(bindingComponent, view, R.layout.unsubscribe_completed);
    }
}
