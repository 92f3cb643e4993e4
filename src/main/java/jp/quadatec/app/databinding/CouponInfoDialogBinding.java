/*
 * Exposes the close button, header and WebView of the coupon info dialog, plus a title variable
 * whose setter the subclass implements. The static factories inflate or bind
 * R.layout.coupon_info_dialog through the ViewDataBinding helpers and return the typed binding.
 * The caller then sets the title, and getTitle reads back the last value stored.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Binding for the coupon_info_dialog layout: a title, a WebView for the body and a close button.
 */
public abstract class CouponInfoDialogBinding extends ViewDataBinding {
    /**
     * The three views are assigned once in the constructor. Only the header text is bound to a
     * variable, so the button and the WebView are handled by whoever holds the binding.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final WebView webView;
    /**
     * Null until a title is stored; the getter returns it unchanged.
     */
    @Bindable
    protected String mTitle;

    protected CouponInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton,
        TextView header,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.header = header;
        this.webView = webView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Passes the default binding component; attachToRoot works as it does in LayoutInflater.
     */
    @NonNull
    public static CouponInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component given here goes straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static CouponInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponInfoDialogBinding>inflateInternal(inflater, R.layout.coupon_info_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static CouponInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CouponInfoDialogBinding>inflateInternal(inflater, R.layout.coupon_info_dialog, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from coupon_info_dialog for the cast below to hold.
     */
    public static CouponInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponInfoDialogBinding)bind(component, view, R.layout.coupon_info_dialog);
    }
}
