/*
 * Holds the views of the custom_web_view layout: a video-capable web view, a progress bar, an
 * image button, a constraint layout and a relative layout. The static inflate and bind overloads
 * all resolve to R.layout.custom_web_view. Those without a component argument pass
 * DataBindingUtil's default component, and the deprecated ones let the caller supply a component.
 * Callers reach the views through the public final fields once a factory has returned.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;
import jp.quadatec.app.R;

public abstract class CustomWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout controllerLayout;
    @NonNull
    public final RelativeLayout nonVideoLayout;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final VideoEnabledWebView webView;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
     * subclass tracks. The five view arguments are stored in the same order as the fields.
     */
    protected CustomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout controllerLayout, RelativeLayout nonVideoLayout, ImageButton previousButton, ProgressBar progressBar, VideoEnabledWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controllerLayout = controllerLayout;
        this.nonVideoLayout = nonVideoLayout;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    @NonNull
    public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CustomWebViewBinding)ViewDataBinding.<CustomWebViewBinding>inflateInternal(inflater, R.layout.custom_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument form called with a null parent and attachToRoot false, so
        // the view is returned unattached.
        return (CustomWebViewBinding)ViewDataBinding.<CustomWebViewBinding>inflateInternal(inflater, R.layout.custom_web_view, null, false, bindingComponent);
    }
    public static CustomWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view is bound to a binding of a different layout.
        return (CustomWebViewBinding)bind(bindingComponent, view, R.layout.custom_web_view);
    }
}
