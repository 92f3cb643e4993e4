/*
 * Declares the binding for the event_calendar_date layout. It holds two text views, one for the
 * day number and one for the weekday, plus bindable date, day-of-week and text colour values. The
 * static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.event_calendar_date. EventCalendarDateBindingImpl below is the subclass in this
 * document that implements the setters.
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EventCalendarDateBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final CustomTextView dayOfWeek;
    /**
     * Hold the values the getters return. mTextColorId holds a colour resource id, not a colour,
     * because the subclass resolves it through ContextCompat.getColor.
     */
    @Bindable
    protected int mDate;
    @Bindable
    protected String mDayOfWeek;
    @Bindable
    protected int mTextColorId;

    /**
     * Keeps the two text views the subclass found in the layout's bindings array.
     */
    protected EventCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView date, CustomTextView dayOfWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dayOfWeek = dayOfWeek;
    }

    public abstract void setDate(int date);

    public int getDate() {
        return mDate;
    }

    public abstract void setDayOfWeek(String dayOfWeek);

    public String getDayOfWeek() {
        return mDayOfWeek;
    }

    /**
     * The subclass applies the resolved colour to both the date and the weekday text on the next
     * binding pass.
     */
    public abstract void setTextColorId(int textColorId);

    public int getTextColorId() {
        return mTextColorId;
    }

    @NonNull
    public static EventCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Overloads that take no component fall back to DataBindingUtil.getDefaultComponent() and
        // reach inflateInternal with this layout id.
        return ViewDataBinding.<EventCalendarDateBinding>inflateInternal(inflater, R.layout.event_calendar_date, root, attachToRoot, component);
    }

    @NonNull
    public static EventCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot leave the inflated view without a parent.
        return ViewDataBinding.<EventCalendarDateBinding>inflateInternal(inflater, R.layout.event_calendar_date, null, false, component);
    }

    @NonNull
    public static EventCalendarDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from event_calendar_date.
        return (EventCalendarDateBinding)bind(component, view, R.layout.event_calendar_date);
    }
}
