/*
 * Holds typed references to the two views of the log_out_completed layout, a completion button and
 * a message text, and provides factories that inflate that layout or build a binding on an
 * existing view. The non-deprecated overloads use DataBindingUtil's default component, and the
 * deprecated ones take one from the caller.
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

public abstract class LogOutCompletedBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton completeButton;

    @NonNull
    public final CustomTextView message;

    /**
     * Called only from a subclass, with both views already resolved and the count of observable
     * local fields.
     */
    protected LogOutCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton completeButton, CustomTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.message = message;
    }

    @NonNull
    public static LogOutCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogOutCompletedBinding>inflateInternal(inflater, R.layout.log_out_completed, root, attachToRoot, component);
    }

    @NonNull
    public static LogOutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller receives a detached root view.
        return ViewDataBinding.<LogOutCompletedBinding>inflateInternal(inflater, R.layout.log_out_completed, null, false, component);
    }

    @NonNull
    public static LogOutCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogOutCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy of this layout instead of inflating one; the result is cast
        // to this type.
        return (LogOutCompletedBinding)bind(component, view, R.layout.log_out_completed);
    }
}
