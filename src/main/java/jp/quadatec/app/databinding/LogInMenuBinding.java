/*
 * Gives typed access to the eight views of the log_in_menu layout as final fields, which a
 * subclass fills in. Its static factories either inflate that layout or build a binding on a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one,
 * and the deprecated overloads let the caller supply it.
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

public abstract class LogInMenuBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton guestButton;

    @NonNull
    public final CustomButton loginAccountButton;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final CustomButton privacyPolicyLink;

    @NonNull
    public final CustomButton registerAtFacebookButton;

    @NonNull
    public final CustomButton registerAtTwitterButton;

    @NonNull
    public final CustomTextView snsLoginHeader;

    @NonNull
    public final CustomButton termLink;

    /**
     * Only a subclass calls this, handing over views already resolved from the layout and the
     * number of observable local fields the base class is to track.
     */
    protected LogInMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton guestButton, CustomButton loginAccountButton, CustomTextView message,
        CustomButton privacyPolicyLink, CustomButton registerAtFacebookButton,
        CustomButton registerAtTwitterButton, CustomTextView snsLoginHeader,
        CustomButton termLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestButton = guestButton;
        this.loginAccountButton = loginAccountButton;
        this.message = message;
        this.privacyPolicyLink = privacyPolicyLink;
        this.registerAtFacebookButton = registerAtFacebookButton;
        this.registerAtTwitterButton = registerAtTwitterButton;
        this.snsLoginHeader = snsLoginHeader;
        this.termLink = termLink;
    }

    @NonNull
    public static LogInMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree becomes a child of root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogInMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the base helper with the log_in_menu layout fixed, so every overload yields
        // the same layout.
        return ViewDataBinding.<LogInMenuBinding>inflateInternal(inflater, R.layout.log_in_menu, root, attachToRoot, component);
    }

    @NonNull
    public static LogInMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogInMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<LogInMenuBinding>inflateInternal(inflater, R.layout.log_in_menu, null, false, component);
    }

    @NonNull
    public static LogInMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogInMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding on an existing view hierarchy instead of inflating a new one; the
        // result is cast to this type.
        return (LogInMenuBinding)bind(component, view, R.layout.log_in_menu);
    }
}
