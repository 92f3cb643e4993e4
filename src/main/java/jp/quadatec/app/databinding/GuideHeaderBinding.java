/*
 * Declares the binding type for the guide_header layout, which exposes a single title text view
 * and no bindable variables. Static inflate and bind overloads build or attach the binding for
 * R.layout.guide_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class GuideHeaderBinding extends ViewDataBinding {
    public final jp.co.ixvomex.view.CustomTextView title;
    protected GuideHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView title
        ) {
        // The title view is supplied by a subclass constructor and kept in a final public field.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static GuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is added
        // to it.
        return (GuideHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_header, root, attachToRoot, bindingComponent);
    }

    public static GuideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (GuideHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_header, null, false, bindingComponent);
    }

    public static GuideHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.guide_header.
        return (GuideHeaderBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.guide_header);
    }
}
