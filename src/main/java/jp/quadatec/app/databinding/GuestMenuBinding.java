/*
 * Declares the binding type for the guest_menu layout, which exposes a message text view and two
 * buttons for login and new-user registration. Instances come only from the static inflate and
 * bind methods. Each overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil.getDefaultComponent(). The inflate paths build the view tree from
 * R.layout.guest_menu and cast the result to this type, while bind wraps a view that has already
 * been inflated.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class GuestMenuBinding extends ViewDataBinding {
    public final jp.co.ixvomex.view.CustomTextView message;
    public final jp.co.ixvomex.view.CustomButton showLoginButton;
    public final jp.co.ixvomex.view.CustomButton showRegisterNewUserButton;
    protected GuestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView message
        , jp.co.ixvomex.view.CustomButton showLoginButton
        , jp.co.ixvomex.view.CustomButton showRegisterNewUserButton
        ) {
        // The three views come from a subclass constructor and are stored in final public fields,
        // so they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.showLoginButton = showLoginButton;
        this.showRegisterNewUserButton = showRegisterNewUserButton;
    }

    public static GuestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the parent for layout parameters, and with attachToRoot true the inflated
        // view is also added to it.
        return (GuestMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_menu, root, attachToRoot, bindingComponent);
    }

    public static GuestMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return (GuestMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_menu, null, false, bindingComponent);
    }

    public static GuestMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding machinery which layout the given view must belong to.
        return (GuestMenuBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.guest_menu);
    }
}
