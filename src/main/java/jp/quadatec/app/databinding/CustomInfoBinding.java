/*
 * Exposes the two text views of the custom_info layout as public final fields and offers static
 * factories that produce the binding. Every inflate overload ends in inflateInternal with
 * R.layout.custom_info. Each bind overload wraps a view already inflated from that layout and
 * casts the result. The overloads without a component argument pass DataBindingUtil's default
 * component; subclasses supply the concrete views through the protected constructor.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class CustomInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView mainShopNameText;
    @NonNull
    public final TextView shopNameText;
    protected CustomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mainShopNameText, TextView shopNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainShopNameText = mainShopNameText;
        this.shopNameText = shopNameText;
    }
    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CustomInfoBinding)ViewDataBinding.<CustomInfoBinding>inflateInternal(inflater, R.layout.custom_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root is inflated without a container's layout
        // parameters and is not attached anywhere.
        return (CustomInfoBinding)ViewDataBinding.<CustomInfoBinding>inflateInternal(inflater, R.layout.custom_info, null, false, bindingComponent);
    }
    public static CustomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from a custom_info layout, because the cast assumes the binding found
        // for it has this type.
        return (CustomInfoBinding)bind(bindingComponent, view, R.layout.custom_info);
    }
}
