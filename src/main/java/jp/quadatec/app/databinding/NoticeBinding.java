/*
 * Gives typed access to the notice layout's RecyclerView and the ways to inflate or bind that
 * layout. Each inflate overload ends in inflateInternal with the notice layout, each bind overload
 * ends in the parent's bind, and the result is cast to this type. The layout declares no
 * variables, so there are no setters or getters.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

/**
 * Binding for the notice layout: the list of one notice category.
 */
public abstract class NoticeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; the subclass passes the view it found in slot 1.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeBinding>inflateInternal(inflater, R.layout.notice, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the root view.
        return ViewDataBinding.<NoticeBinding>inflateInternal(inflater, R.layout.notice, null, false, component);
    }

    public static NoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the notice layout.
        return (NoticeBinding)bind(component, view, R.layout.notice);
    }
}
