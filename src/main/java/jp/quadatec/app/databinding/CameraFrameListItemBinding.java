/*
 * Exposes the thumbnail ImageView of the camera_frame_list_item layout and one bindable string,
 * imageUrl, whose setter is left to the subclass. The static inflate and bind overloads resolve to
 * inflateInternal or ViewDataBinding.bind with the camera_frame_list_item layout id.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.quadatec.app.R;

public abstract class CameraFrameListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;
    /**
     * It is null until a setter runs, and getImageUrl returns it unchanged.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Only the thumbnail is exposed; the layout root stays private to the subclass.
     */
    protected CameraFrameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
    /**
     * Implementations must store the value, mark it dirty and request a rebind so the thumbnail
     * updates.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    @NonNull
    public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CameraFrameListItemBinding>inflateInternal(inflater, R.layout.camera_frame_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CameraFrameListItemBinding>inflateInternal(inflater, R.layout.camera_frame_list_item, null, false, bindingComponent);
    }
    public static CameraFrameListItemBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated item view, for example one a caller has already created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraFrameListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CameraFrameListItemBinding)bind(bindingComponent, view, R.layout.camera_frame_list_item);
    }
}
