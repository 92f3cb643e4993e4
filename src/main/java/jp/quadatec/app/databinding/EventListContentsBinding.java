/*
 * Declares the binding for the event list contents: a RecyclerView plus a text view named
 * noitemText, with three bindable values for the list's layout manager, EventListAdapter and
 * divider decoration. Callers set the values through the abstract setters. The generated subclass
 * implements them by storing each value and scheduling a rebind, and the getters read back the
 * stored fields. Inflate and bind overloads resolve through R.layout.event_list_contents.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class EventListContentsBinding extends ViewDataBinding {

    /**
     * The subclass passes zero local observable fields, and the two views arrive already cast from
     * its binding array.
     */
    protected EventListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView noitemText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noitemText = noitemText;
        this.recyclerView = recyclerView;
    }

    // views
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView noitemText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    @Nullable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    /**
     * Unlike the gallery binding's general RecyclerView adapter, this field accepts only an
     * EventListAdapter.
     */
    @Bindable
    @Nullable
    protected jp.quadatec.app.ui.event.EventListAdapter mAdapter;
    /**
     * Typed as DividerItemDecoration, so other decoration types cannot be bound here.
     */
    @Bindable
    @Nullable
    protected androidx.recyclerview.widget.DividerItemDecoration mItemDecoration;
/**
 * Each getter returns its field as last set, or null before its setter runs.
 */
@Nullable
public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
}
@Nullable
public jp.quadatec.app.ui.event.EventListAdapter getAdapter() {
    return mAdapter;
}
@Nullable
public androidx.recyclerview.widget.DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
}
    @Nullable
    public static EventListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EventListContentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_list_contents, root, attachToRoot, component);
    }
    @Nullable
    public static EventListContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent or attachment, so the caller adds the view.
        return (EventListContentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_list_contents, null, false, component);
    }
    public static EventListContentsBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventListContentsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EventListContentsBinding)bind(component, view, R.layout.event_list_contents);
    }
    /**
     * Implementations apply the value on the next binding pass, not during the call.
     */
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    public abstract void setAdapter(@Nullable jp.quadatec.app.ui.event.EventListAdapter Adapter);
    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration);
}
