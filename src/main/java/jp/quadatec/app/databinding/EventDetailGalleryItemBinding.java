/*
 * Declares the binding for a single gallery thumbnail layout, which exposes one image view and no
 * bindable variables. The generated subclass supplies the view through the constructor. Every
 * inflate and bind overload resolves through R.layout.event_detail_gallery_item, and the shorter
 * ones use DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class EventDetailGalleryItemBinding extends ViewDataBinding {

    /**
     * Takes the only view field; no variables follow, so there are no setters to call after
     * inflating.
     */
    protected EventDetailGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    @Nullable
    public static EventDetailGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EventDetailGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_item, root, attachToRoot, component);
    }
    @Nullable
    public static EventDetailGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the caller attaches the returned view.
        return (EventDetailGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_item, null, false, component);
    }
    public static EventDetailGalleryItemBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDetailGalleryItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EventDetailGalleryItemBinding)bind(component, view, R.layout.event_detail_gallery_item);
    }
}
