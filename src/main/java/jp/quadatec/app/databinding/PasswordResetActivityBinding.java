/*
 * Binds the password_reset_activity layout, whose only exposed view is a toolbar. The static
 * methods inflate that layout or attach to a view that already holds it, and each falls back to
 * DataBindingUtil's default component when none is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomToolbar;
import jp.quadatec.app.R;

/**
 * The toolbar reference is fixed at construction and carries no bound values, so callers set it up
 * directly.
 */
public abstract class PasswordResetActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;

    protected PasswordResetActivityBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           CustomToolbar toolbar) {
        // The component, root and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<PasswordResetActivityBinding>inflateInternal(inflater, R.layout.password_reset_activity,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.<PasswordResetActivityBinding>inflateInternal(inflater, R.layout.password_reset_activity,
                null, false, bindingComponent);
    }

    public static PasswordResetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordResetActivityBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a password_reset_activity layout.
        return (PasswordResetActivityBinding) bind(bindingComponent, view, R.layout.password_reset_activity);
    }
}
