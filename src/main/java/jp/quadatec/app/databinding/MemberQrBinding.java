/*
 * Base binding for member_qr that exposes six of the layout's views as public final fields, which
 * the constructor sets once from its arguments. Callers read them or attach listeners to them. No
 * bindable variables are declared, so this type adds only typed view access on top of
 * ViewDataBinding. The inflate overloads build the layout through inflateInternal, and the bind
 * overloads attach to an already inflated root; both use DataBindingUtil's default component when
 * none is passed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Binding for the member_qr layout: the member QR code with its time limit and reload button, and the guest part with the register and log-in buttons.
 */
public abstract class MemberQrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout guestLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTextView limitDateText;
    @NonNull
    public final CustomImageView reloadButton;
    @NonNull
    public final CustomButton showLoginButton;
    @NonNull
    public final CustomButton showRegisterUserButton;

    /**
     * Subclasses must pass the views in this order; each argument is stored in the field of the
     * same name and is never reassigned.
     */
    protected MemberQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout guestLayout,
        ImageView imageView,
        CustomTextView limitDateText,
        CustomImageView reloadButton,
        CustomButton showLoginButton,
        CustomButton showRegisterUserButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLayout = guestLayout;
        this.imageView = imageView;
        this.limitDateText = limitDateText;
        this.reloadButton = reloadButton;
        this.showLoginButton = showLoginButton;
        this.showRegisterUserButton = showRegisterUserButton;
    }

    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; when attachToRoot is
        // true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberQrBinding>inflateInternal(inflater, R.layout.member_qr, root, attachToRoot, component);
    }

    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false returns the view detached, so the root's XML layout
        // params are not applied to any parent.
        return ViewDataBinding.<MemberQrBinding>inflateInternal(inflater, R.layout.member_qr, null, false, component);
    }

    public static MemberQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under the member_qr id and casts it to this type.
        return (MemberQrBinding)bind(component, view, R.layout.member_qr);
    }
}
