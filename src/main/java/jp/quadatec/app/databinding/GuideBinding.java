/*
 * Declares the binding type for the guide layout, whose only exposed view is a RecyclerView. It
 * keeps three bindable values in protected fields read by plain getters: a layout manager, a
 * GuideAdapter and a divider item decoration. The setters are abstract, so a subclass both stores
 * each value and schedules the matching view update. Static inflate and bind overloads create or
 * attach the binding for R.layout.guide, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.guide.GuideAdapter;

public abstract class GuideBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Each bindable field holds the last value given to its setter and stays null until a setter
     * or setVariable supplies one.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected GuideAdapter mAdapter;
    @Bindable
    protected DividerItemDecoration mItemDecoration;
    protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations must store the value in mLayoutManager, because getLayoutManager returns
     * that field directly.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Implementations must store the value in mAdapter for getAdapter to return it.
     */
    public abstract void setAdapter(@Nullable GuideAdapter adapter);
    public GuideAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Implementations must store the value in mItemDecoration for getItemDecoration to return it.
     */
    public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true the inflated RecyclerView is
        // added to it.
        return (GuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide, root, attachToRoot, bindingComponent);
    }

    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (GuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide, null, false, bindingComponent);
    }

    public static GuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.guide.
        return (GuideBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.guide);
    }
}
