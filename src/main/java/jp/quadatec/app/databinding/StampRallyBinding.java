/*
 * Declares the typed holder for the stamp_rally layout, which exposes the layout's RecyclerView,
 * along with the static entry points that create one. A holder is made either by inflating the
 * layout or by binding a view that is already inflated. Every public overload ends in
 * inflateInternal or bind with R.layout.stamp_rally, and those without a component argument pass
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

public abstract class StampRallyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the RecyclerView they resolved; the final field keeps that same view for
     * the life of the binding.
     */
    protected StampRallyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
     * only for layout parameters.
     */
    @NonNull
    public static StampRallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampRallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StampRallyBinding>inflateInternal(inflater, R.layout.stamp_rally, root, attachToRoot, component);
    }
    @NonNull
    public static StampRallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampRallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view that has no parent-derived layout
        // parameters.
        return ViewDataBinding.<StampRallyBinding>inflateInternal(inflater, R.layout.stamp_rally, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from stamp_rally instead of inflating a new one.
     */
    public static StampRallyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampRallyBinding bind(@NonNull View view, @Nullable Object component) {
        return (StampRallyBinding)bind(component, view, R.layout.stamp_rally);
    }
}
