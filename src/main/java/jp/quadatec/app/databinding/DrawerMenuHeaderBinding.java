/*
 * Exposes three views of the drawer_menu_header layout as public final fields: an image button, a
 * constraint layout and a custom image view. Static inflate overloads create the layout through
 * inflateInternal, either under an optional parent or on its own, and bind overloads wrap a view
 * already inflated from it. The overloads without a component argument supply DataBindingUtil's
 * default component. The concrete subclass decides which inflated view goes to each field, so this
 * constructor only stores what it receives.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public abstract class DrawerMenuHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout headerLink;
    @NonNull
    public final CustomImageView headerText;
    /**
     * In DrawerMenuHeaderBindingImpl, headerLink receives the layout's root view, so the field and
     * the binding's root refer to the same view.
     */
    protected DrawerMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ConstraintLayout headerLink, CustomImageView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerLink = headerLink;
        this.headerText = headerText;
    }
    @NonNull
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the same layout as the four-argument overload but uses the default component
        // instead of a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DrawerMenuHeaderBinding)ViewDataBinding.<DrawerMenuHeaderBinding>inflateInternal(inflater, R.layout.drawer_menu_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the header is returned detached and without a
        // container's layout parameters.
        return (DrawerMenuHeaderBinding)ViewDataBinding.<DrawerMenuHeaderBinding>inflateInternal(inflater, R.layout.drawer_menu_header, null, false, bindingComponent);
    }
    public static DrawerMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerMenuHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's binding is a DrawerMenuHeaderBinding.
        return (DrawerMenuHeaderBinding)bind(bindingComponent, view, R.layout.drawer_menu_header);
    }
}
