/*
 * Declares the handles for the TV guide layout: a tab strip, a web view, a control layout and an
 * image button. The constructor stores the four views in the order it receives them, and the
 * implementing subclass decides which slot feeds each. Static inflate overloads inflate
 * R.layout.tv_guide using DataBindingUtil's default component unless one is passed, and bind wraps
 * a view that already holds that layout. No bindable variables are declared.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import jp.quadatec.app.R;

public abstract class TvGuideBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout controllerLayout;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final WebView webView;

    /**
     * Parameters follow the alphabetical order of the field names. All four types differ, so
     * passing the explicitly cast views in a swapped order would fail to compile.
     */
    protected TvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout controllerLayout
        , ImageButton previousButton
        , TabLayout tabLayout
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controllerLayout = controllerLayout;
        this.previousButton = previousButton;
        this.tabLayout = tabLayout;
        this.webView = webView;
    }

    @NonNull
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only lends its
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<TvGuideBinding>inflateInternal(inflater, R.layout.tv_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent; the caller attaches the returned root.
        return androidx.databinding.ViewDataBinding.<TvGuideBinding>inflateInternal(inflater, R.layout.tv_guide, null, false, bindingComponent);
    }
    @NonNull
    public static TvGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TvGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.tv_guide for the cast to be valid.
        return (TvGuideBinding)bind(bindingComponent, view, R.layout.tv_guide);
    }
}
