/*
 * Holds the notice detail link button and WebView, plus the notice and body values the layout
 * binds, and the ways to inflate or bind that layout. The subclass implements the two setters and
 * decides which of them reach the views, and the getters return the stored fields. Every inflate
 * and bind overload targets notice_detail and casts the result to this type.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.Notice;

/**
 * Binding for the notice_detail layout: the date and title of a notice, its body in a WebView and the link button.
 */
public abstract class NoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnLink;
    @NonNull
    public final WebView webView;
    /**
     * The subclass reads the date and title shown on screen from this object.
     */
    @Bindable
    protected Notice mNotice;
    /**
     * Body text, held here and returned by getBody.
     */
    @Bindable
    protected String mBody;

    protected NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnLink,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLink = btnLink;
        this.webView = webView;
    }

    /**
     * A null notice is accepted, and the subclass then gives both text views null text.
     */
    public abstract void setNotice(@Nullable Notice notice);

    @Nullable
    public Notice getNotice() {
        return mNotice;
    }

    public abstract void setBody(@Nullable String body);

    @Nullable
    public String getBody() {
        return mBody;
    }

    @NonNull
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeDetailBinding>inflateInternal(inflater, R.layout.notice_detail, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without attaching, so the caller attaches the root.
        return ViewDataBinding.<NoticeDetailBinding>inflateInternal(inflater, R.layout.notice_detail, null, false, component);
    }

    public static NoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from notice_detail.
        return (NoticeDetailBinding)bind(component, view, R.layout.notice_detail);
    }
}
