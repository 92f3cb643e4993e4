/*
 * Declares the binding for the favorites screen: references to a LinearLayout named
 * favoriteNoitemLayout and to a RecyclerView, plus bindable adapter, layout manager and divider
 * decoration fields. The setters are abstract and supplied by the implementing class, which also
 * flags the values for rebinding, while the getters return the stored fields directly. Unlike the
 * event list, the adapter field accepts any RecyclerView.Adapter. The static inflate and bind
 * factories all target the favorite layout, and the short forms fill in DataBindingUtil's default
 * component.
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

public abstract class FavoriteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout favoriteNoitemLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written only by the concrete setters; the getters read these fields without taking the lock
     * the setters use.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    /**
     * Raw Adapter type, so any RecyclerView adapter can be bound here.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected androidx.recyclerview.widget.DividerItemDecoration mItemDecoration;

    /**
     * Receives the views already found and cast by the subclass constructor.
     */
    protected FavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout favoriteNoitemLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteNoitemLayout = favoriteNoitemLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration itemDecoration);
    @Nullable
    public androidx.recyclerview.widget.DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their usual LayoutInflater meaning; only the default binding
        // component is added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FavoriteBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FavoriteBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.favorite, null, false, bindingComponent);
    }
    @NonNull
    public static FavoriteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated favorite layout view rather than inflating a new one.
        return (FavoriteBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.favorite);
    }
}
