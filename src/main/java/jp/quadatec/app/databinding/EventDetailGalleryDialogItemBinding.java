/*
 * Declares the views and bindable values for one page of the gallery dialog: an image view and a
 * text body, fed by an image URL and a comment. Callers set both strings through the abstract
 * setters. The generated subclass implements them by storing the value and scheduling a rebind,
 * and the getters read back the stored fields. All static inflate and bind overloads resolve
 * through R.layout.event_detail_gallery_dialog_item.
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

public abstract class EventDetailGalleryDialogItemBinding extends ViewDataBinding {

    /**
     * The subclass passes the body from binding slot 2 and the image view from slot 1.
     */
    protected EventDetailGalleryDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView body
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.imageView = imageView;
    }

    // views
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView body;
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    @Nullable
    protected String mImageUrl;
    @Bindable
    @Nullable
    protected String mComment;
/**
 * Returns the value as last set, or null until a setter has run.
 */
@Nullable
public String getImageUrl() {
    return mImageUrl;
}
@Nullable
public String getComment() {
    return mComment;
}
    /**
     * Uses the default component; with attachToRoot true the new view is added to root.
     */
    @Nullable
    public static EventDetailGalleryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EventDetailGalleryDialogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_dialog_item, root, attachToRoot, component);
    }
    @Nullable
    public static EventDetailGalleryDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root element's layout params are not resolved against a
        // container.
        return (EventDetailGalleryDialogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_dialog_item, null, false, component);
    }
    public static EventDetailGalleryDialogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDetailGalleryDialogItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EventDetailGalleryDialogItemBinding)bind(component, view, R.layout.event_detail_gallery_dialog_item);
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);
    public abstract void setComment(@Nullable String Comment);
}
