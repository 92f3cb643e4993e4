/*
 * Declares the binding type for a layout that has no variables and no exposed views. Its static
 * factories either inflate home_tab_topics or attach to a view already inflated from it, and a
 * subclass does the concrete work.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabTopicsBinding extends ViewDataBinding {
    /**
     * The local field count is passed through unchanged; the subclass shown passes 0.
     */
    protected HomeTabTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static HomeTabTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with the default component from DataBindingUtil, which may be null.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTabTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters. The cast relies on the binding made for this layout resource
        // being a HomeTabTopicsBinding.
        return (HomeTabTopicsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.home_tab_topics, root, attachToRoot, component);
    }
    @NonNull
    public static HomeTabTopicsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTabTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not resolved against any
        // container.
        return (HomeTabTopicsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.quadatec.app.R.layout.home_tab_topics, null, false, component);
    }
    @NonNull
    public static HomeTabTopicsBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTabTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from home_tab_topics for the result to be this type.
        return (HomeTabTopicsBinding)bind(component, view, jp.quadatec.app.R.layout.home_tab_topics);
    }
}
