/*
 * Abstract binding for the qr_card_info_dialog layout. It exposes the close button, header text,
 * terms layout and web view, plus one bindable title string whose setter a subclass supplies.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.qr_card_info_dialog,
 * and DataBindingUtil's default component is used when none is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class QrCardInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout termsLayout;
    @NonNull
    public final WebView webView;
    /**
     * Written only by the subclass's setTitle. getTitle returns it as last set, or null before
     * then.
     */
    @Bindable
    protected String mTitle;

    /**
     * The four views arrive already located, and the subclass decides which slot feeds each
     * parameter.
     */
    protected QrCardInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, TextView header, LinearLayout termsLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.header = header;
        this.termsLayout = termsLayout;
        this.webView = webView;
    }

    public abstract void setTitle(String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the dialog view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QrCardInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_card_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is created detached.
        return (QrCardInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_card_info_dialog, null, false, component);
    }

    public static QrCardInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCardInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated qr_card_info_dialog layout.
        return (QrCardInfoDialogBinding) bind(component, view, R.layout.qr_card_info_dialog);
    }
}
