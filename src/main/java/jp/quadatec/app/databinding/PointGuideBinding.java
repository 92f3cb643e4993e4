/*
 * Typed handle for the point_guide layout, whose single exposed view is a WebView; it has no
 * bindable properties. Static inflate and bind factories resolve the layout by id through
 * ViewDataBinding and return this type. The concrete subclass fills it with the located WebView.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class PointGuideBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * Stores the WebView found by the subclass; it is the only view reachable through this
     * binding.
     */
    protected PointGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PointGuideBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate overload funnels into inflateInternal with R.layout.point_guide, so the result
     * matches that layout.
     */
    @Deprecated
    @NonNull
    public static PointGuideBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointGuideBinding>inflateInternal(inflater,
                R.layout.point_guide, root, attachToRoot, component);
    }

    @NonNull
    public static PointGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointGuideBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<PointGuideBinding>inflateInternal(inflater,
                R.layout.point_guide, null, false, component);
    }

    /**
     * For a view already inflated from point_guide; it wraps that hierarchy without creating a new
     * one.
     */
    public static PointGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts ViewDataBinding.bind's result, so view must belong to point_guide.
     */
    @Deprecated
    public static PointGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (PointGuideBinding)bind(component, view, R.layout.point_guide);
    }
}
