/*
 * Declares the view fields and factory methods for the gallery dialog layout: a close button, two
 * slide buttons and a ViewPager. The constructor fills the fields once, from views that a
 * generated subclass maps out of the inflated layout. All static inflate and bind overloads
 * resolve through R.layout.event_detail_gallery_dialog, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class EventDetailGalleryDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes zero local observable fields, and the four views arrive already cast
     * from its binding array.
     */
    protected EventDetailGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.ImageButton slideLeftButton
        , android.widget.ImageButton slideRightButton
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.slideLeftButton = slideLeftButton;
        this.slideRightButton = slideRightButton;
        this.viewPager = viewPager;
    }

    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageButton slideLeftButton;
    @NonNull
    public final android.widget.ImageButton slideRightButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Goes through the component overload with the default component; with attachToRoot true the
     * new view is added to root.
     */
    @Nullable
    public static EventDetailGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id maps to this binding type.
        return (EventDetailGalleryDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_dialog, root, attachToRoot, component);
    }
    @Nullable
    public static EventDetailGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static EventDetailGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EventDetailGalleryDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_detail_gallery_dialog, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static EventDetailGalleryDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDetailGalleryDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EventDetailGalleryDialogBinding)bind(component, view, R.layout.event_detail_gallery_dialog);
    }
}
