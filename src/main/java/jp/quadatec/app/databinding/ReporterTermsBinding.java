/*
 * Gives typed access to the three views of the terms layout, which are an agree button, a body
 * text and a scroll view, plus static entry points that inflate or bind that layout. Each inflate
 * overload ends in inflateInternal with the terms layout id, and bind attaches to an existing view
 * for that same id. The overloads without a component argument fill in the default component from
 * DataBindingUtil.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class ReporterTermsBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.ixvomex.view.CustomButton agreeButton;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView bodyText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Stores the views it is given without checking them; the local field count goes to the base
     * class unchanged.
     */
    protected ReporterTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomButton agreeButton
        , jp.co.ixvomex.view.CustomTextView bodyText
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.bodyText = bodyText;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ReporterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, root only supplies layout parameters; when it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<ReporterTermsBinding>inflateInternal(inflater, R.layout.reporter_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ReporterTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the returned view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ReporterTermsBinding>inflateInternal(inflater, R.layout.reporter_terms, null, false, component);
    }
    public static ReporterTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReporterTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from the terms layout; the cast narrows the base result to this
        // type.
        return (ReporterTermsBinding)bind(component, view, R.layout.reporter_terms);
    }
}
