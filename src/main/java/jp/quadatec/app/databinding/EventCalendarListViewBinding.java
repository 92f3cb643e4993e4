/*
 * Declares the binding for the event_calendar_list_view layout, which exposes no views and no
 * bindable variables. The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.event_calendar_list_view. EventCalendarListViewBindingImpl below holds the two included
 * date bindings.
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

public abstract class EventCalendarListViewBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the local field count straight to ViewDataBinding.
     */
    protected EventCalendarListViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EventCalendarListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Reached from the three-argument overload with DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<EventCalendarListViewBinding>inflateInternal(inflater, R.layout.event_calendar_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static EventCalendarListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot leave the inflated view detached.
        return ViewDataBinding.<EventCalendarListViewBinding>inflateInternal(inflater, R.layout.event_calendar_list_view, null, false, component);
    }

    @NonNull
    public static EventCalendarListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from event_calendar_list_view.
        return (EventCalendarListViewBinding)bind(component, view, R.layout.event_calendar_list_view);
    }
}
