/*
 * Declares the binding for one event list row: final references to its title, date-time, place,
 * body, button, thumbnail and flexbox views, plus two bindable values, a Cms record and an image
 * URL. Setters are abstract and supplied by the implementing class, while getters return the
 * stored fields directly. The static inflate and bind factories all resolve to the event_list_item
 * layout. Their short forms fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take a component explicitly.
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

public abstract class EventListItemBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView body;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton button;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView datetime;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBox;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView place;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    /**
     * Written only by the concrete setCms; getCms returns it as stored.
     */
    @Bindable
    protected jp.co.ixvomex.retsta.data.Cms mCms;
    @Bindable
    protected java.lang.String mImageUrl;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is the number of
     * observed fields handed on to ViewDataBinding.
     */
    protected EventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView body
        , jp.co.ixvomex.view.CustomButton button
        , jp.co.ixvomex.view.CustomTextView datetime
        , com.google.android.flexbox.FlexboxLayout flexBox
        , jp.co.ixvomex.view.CustomTextView place
        , android.widget.ImageView thumbnail
        , jp.co.ixvomex.view.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.button = button;
        this.datetime = datetime;
        this.flexBox = flexBox;
        this.place = place;
        this.thumbnail = thumbnail;
        this.title = title;
    }
    public abstract void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms cms);
    @Nullable
    public jp.co.ixvomex.retsta.data.Cms getCms() {
        return mCms;
    }
    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);
    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    @NonNull
    public static EventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot carry their usual LayoutInflater meaning; only the binding
        // component is filled in here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<EventListItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.event_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<EventListItemBinding>inflateInternal(inflater, jp.quadatec.app.R.layout.event_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static EventListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from event_list_item instead of inflating a new one.
        return (EventListItemBinding)bind(bindingComponent, view, jp.quadatec.app.R.layout.event_list_item);
    }
}
