/*
 * Exposes the four views of the camera_frame_select layout as public final fields: a LinearLayout,
 * a close ImageButton, a text view and a RecyclerView. It has no bindable variables. Its inflate
 * and bind overloads share the camera_frame_select layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public abstract class CameraFrameSelectBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The field name starts with a capital letter, and callers must use it as written.
     */
    @NonNull
    public final android.widget.LinearLayout FrameList;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView couponName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass must pass the views in this order: the LinearLayout, the close button, the text
     * view, then the RecyclerView.
     */
    protected CameraFrameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout FrameList
        , android.widget.ImageButton closeButton
        , jp.co.ixvomex.view.CustomTextView couponName
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrameList = FrameList;
        this.closeButton = closeButton;
        this.couponName = couponName;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static CameraFrameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and keeps root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraFrameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated root.
        return androidx.databinding.ViewDataBinding.<CameraFrameSelectBinding>inflateInternal(inflater, R.layout.camera_frame_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraFrameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so nothing is attached.
        return androidx.databinding.ViewDataBinding.<CameraFrameSelectBinding>inflateInternal(inflater, R.layout.camera_frame_select, null, false, bindingComponent);
    }
    public static CameraFrameSelectBinding bind(@NonNull android.view.View view) {
        // Binds a view tree already inflated from camera_frame_select.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraFrameSelectBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from this layout, so the lookup yields this binding
        // type.
        return (CameraFrameSelectBinding)bind(bindingComponent, view, R.layout.camera_frame_select);
    }
}
