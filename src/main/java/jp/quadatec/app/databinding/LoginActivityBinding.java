/*
 * Gives typed access to the toolbar of the login_activity layout through a final field set by a
 * subclass. Its static factories inflate that layout, with or without a parent, or build a binding
 * on a view already inflated from it. The non-deprecated overloads pass DataBindingUtil's default
 * component, while the deprecated ones accept an explicit component.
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

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Used only by a subclass, which supplies the resolved toolbar and the count of observable
     * local fields.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree joins root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view comes back detached.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy instead of inflating one; the result is cast to this type.
        return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
    }
}
