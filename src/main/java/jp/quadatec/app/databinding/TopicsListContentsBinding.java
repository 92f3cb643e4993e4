/*
 * Declares the binding for the topic list layout, which exposes one RecyclerView handle and no
 * bindable variables. Each inflate overload ends in inflateInternal with
 * R.layout.topics_list_contents, and each bind overload casts the binding for an existing view.
 * The forms without a component argument use DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.R;

public abstract class TopicsListContentsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView topicsListView;

    protected TopicsListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView topicsListView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicsListView = topicsListView;
    }

    @NonNull
    public static TopicsListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only lends layout parameters and the caller must add the
        // view.
        return androidx.databinding.ViewDataBinding.<TopicsListContentsBinding>inflateInternal(inflater, R.layout.topics_list_contents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicsListContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsListContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the list root has no container layout parameters.
        return androidx.databinding.ViewDataBinding.<TopicsListContentsBinding>inflateInternal(inflater, R.layout.topics_list_contents, null, false, bindingComponent);
    }
    @NonNull
    public static TopicsListContentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicsListContentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type assumes the view was inflated from R.layout.topics_list_contents.
        return (TopicsListContentsBinding)bind(bindingComponent, view, R.layout.topics_list_contents);
    }
}
