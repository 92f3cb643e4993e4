/*
 * Binds the password_reissued layout and exposes its two message labels as final fields, with no
 * bindable values of its own. The static methods inflate the layout or attach to a view that
 * already holds it, and return the binding typed as this class. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Both labels are set once in the constructor; since this class binds no values, whatever they
 * show comes from the layout or the caller.
 */
public abstract class PasswordReissuedBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView messageLabel;
    @NonNull
    public final CustomTextView messageLabel2;

    /**
     * The component, root and local field count go to ViewDataBinding unchanged.
     */
    protected PasswordReissuedBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount,
                                      CustomTextView messageLabel,
                                      CustomTextView messageLabel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLabel = messageLabel;
        this.messageLabel2 = messageLabel2;
    }

    @NonNull
    public static PasswordReissuedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that never install one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordReissuedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<PasswordReissuedBinding>inflateInternal(inflater, R.layout.password_reissued,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordReissuedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordReissuedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<PasswordReissuedBinding>inflateInternal(inflater, R.layout.password_reissued,
                null, false, bindingComponent);
    }

    public static PasswordReissuedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordReissuedBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a password_reissued layout.
        return (PasswordReissuedBinding) bind(bindingComponent, view, R.layout.password_reissued);
    }
}
