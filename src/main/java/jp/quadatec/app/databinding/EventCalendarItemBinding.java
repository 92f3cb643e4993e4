/*
 * Declares the binding for the event_calendar_item layout. It holds a title text view, a logo
 * image view and a CustomImageView, plus bindable title and logo URL strings. The static inflate
 * and bind factories resolve to ViewDataBinding with R.layout.event_calendar_item.
 * EventCalendarItemBindingImpl below implements the setters and pushes the values into the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EventCalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView eventTitle;
    /**
     * Only the title and the logo receive bound values, so this view is changed only by callers
     * that use it directly.
     */
    @NonNull
    public final CustomImageView imageView;
    @NonNull
    public final ImageView logo;
    /**
     * The last values given to the setters, returned by the getters. Either may be null.
     */
    @Bindable
    protected String mEventTitle;
    @Bindable
    protected String mLogoUrl;

    /**
     * Keeps the views found by the subclass. imageView comes from an id lookup; the other two come
     * from slot indexes.
     */
    protected EventCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView eventTitle, CustomImageView imageView, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventTitle = eventTitle;
        this.imageView = imageView;
        this.logo = logo;
    }

    public abstract void setEventTitle(String eventTitle);

    public String getEventTitle() {
        return mEventTitle;
    }

    /**
     * The subclass passes the URL to a binding adapter for logo on the next pass.
     */
    public abstract void setLogoUrl(String logoUrl);

    public String getLogoUrl() {
        return mLogoUrl;
    }

    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Overloads that take no component use DataBindingUtil.getDefaultComponent() and end
        // either here or in the parentless variant below.
        return ViewDataBinding.<EventCalendarItemBinding>inflateInternal(inflater, R.layout.event_calendar_item, root, attachToRoot, component);
    }

    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached.
        return ViewDataBinding.<EventCalendarItemBinding>inflateInternal(inflater, R.layout.event_calendar_item, null, false, component);
    }

    @NonNull
    public static EventCalendarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from event_calendar_item.
        return (EventCalendarItemBinding)bind(component, view, R.layout.event_calendar_item);
    }
}
