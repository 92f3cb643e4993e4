/*
 * Exposes six views of the password_reset layout as final fields: the change button, the message
 * label, and the two password inputs with their labels. The class has no bindable values, so any
 * text or handlers are applied by the caller through these fields. The static methods inflate the
 * layout or bind a view that already holds it, and return the binding typed as this class.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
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
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Each field is assigned once in the constructor and never reassigned afterwards.
 */
public abstract class PasswordResetBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton changePasswordButton;
    @NonNull
    public final CustomTextView messageLabel;
    @NonNull
    public final CustomEditText newPasswordInput;
    @NonNull
    public final CustomTextView newPasswordLabel;
    @NonNull
    public final CustomEditText newPasswordReinputInput;
    @NonNull
    public final CustomTextView newPasswordReinputLabel;

    protected PasswordResetBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   CustomButton changePasswordButton,
                                   CustomTextView messageLabel,
                                   CustomEditText newPasswordInput,
                                   CustomTextView newPasswordLabel,
                                   CustomEditText newPasswordReinputInput,
                                   CustomTextView newPasswordReinputLabel) {
        // The component, root and local field count go to ViewDataBinding unchanged before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.messageLabel = messageLabel;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLabel = newPasswordLabel;
        this.newPasswordReinputInput = newPasswordReinputInput;
        this.newPasswordReinputLabel = newPasswordReinputLabel;
    }

    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that never install one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Inflates R.layout.password_reset under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<PasswordResetBinding>inflateInternal(inflater, R.layout.password_reset,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<PasswordResetBinding>inflateInternal(inflater, R.layout.password_reset,
                null, false, bindingComponent);
    }

    public static PasswordResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordResetBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // Returns the binding already tied to view, or creates one; the cast assumes view is the
        // root of a password_reset layout.
        return (PasswordResetBinding) bind(bindingComponent, view, R.layout.password_reset);
    }
}
