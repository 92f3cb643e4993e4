/*
 * Exposes the views of the ar_camera_login layout as public final fields, plus one bindable
 * boolean, isPortrait, whose setter is left to the subclass. Each static inflate and bind overload
 * resolves to inflateInternal or ViewDataBinding.bind with the same layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.quadatec.app.R;

public abstract class ArCameraLoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView photograph;
    @NonNull
    public final android.widget.ImageView picture;
    @NonNull
    public final android.widget.ImageView save;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.ImageView thumbnail;
    /**
     * Read by getIsPortrait; only the subclass setter writes it and schedules a rebind. It
     * defaults to false until set.
     */
    @Bindable
    protected boolean mIsPortrait;

    /**
     * The views arrive already cast, and the subclass decides which binding slot feeds which
     * parameter.
     */
    protected ArCameraLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView photograph
        , android.widget.ImageView picture
        , android.widget.ImageView save
        , android.view.SurfaceView surfaceView
        , android.widget.ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.photograph = photograph;
        this.picture = picture;
        this.save = save;
        this.surfaceView = surfaceView;
        this.thumbnail = thumbnail;
    }
    /**
     * Implementations must store the value, mark it dirty, notify listeners and request a rebind.
     */
    public abstract void setIsPortrait(boolean isPortrait);
    public boolean getIsPortrait() {
        return mIsPortrait;
    }
    @NonNull
    public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ArCameraLoginBinding>inflateInternal(inflater, R.layout.ar_camera_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is never attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ArCameraLoginBinding>inflateInternal(inflater, R.layout.ar_camera_login, null, false, bindingComponent);
    }
    public static ArCameraLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArCameraLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated from ar_camera_login, using the layout id to
        // choose the binding class.
        return (ArCameraLoginBinding)bind(bindingComponent, view, R.layout.ar_camera_login);
    }
}
