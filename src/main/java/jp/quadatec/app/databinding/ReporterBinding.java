/*
 * Abstract binding for the reporter layout that exposes its message text view and post button as
 * public final fields. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.reporter. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ReporterBindingImpl extends this class and
 * supplies both views from its slot array.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ReporterBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView message;
    @NonNull
    public final CustomButton postButton;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; ReporterBindingImpl
     * passes 0.
     */
    protected ReporterBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView message
        , CustomButton postButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
        this.postButton = postButton;
    }
    @NonNull
    public static ReporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the binding created for R.layout.reporter being a ReporterBinding;
        // attachToRoot true adds the new view to root.
        return (ReporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter, root, attachToRoot, component);
    }
    @NonNull
    public static ReporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the view is created without a parent.
        return (ReporterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter, null, false, component);
    }
    public static ReporterBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReporterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.reporter, or the cast to ReporterBinding fails.
        return (ReporterBinding)bind(component, view, R.layout.reporter);
    }
}
