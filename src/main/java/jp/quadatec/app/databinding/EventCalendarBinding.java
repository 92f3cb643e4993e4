/*
 * Declares the binding for the event_calendar layout. It holds nine views of that layout as public
 * final fields, stores the bindable year and month, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.event_calendar. The subclass of this class in this document is
 * EventCalendarBindingImpl, which implements the setters and turns year and month into the header
 * date text.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EventCalendarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarHeader;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final androidx.gridlayout.widget.GridLayout dateGridLayout;
    @NonNull
    public final androidx.gridlayout.widget.GridLayout gridLayout;
    @NonNull
    public final ImageView horizontalScrollButton;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final FrameLayout nextMonthButton;
    @NonNull
    public final FrameLayout previousMonthButton;
    @NonNull
    public final ScrollView verticalScrollView;
    /**
     * Holds the last value passed to setYear. The subclass writes it before setting its dirty bit,
     * and getYear reads it back unchanged.
     */
    @Bindable
    protected int mYear;
    @Bindable
    protected int mMonth;

    /**
     * Receives views the subclass has already taken out of the layout's bindings array and keeps
     * them as public fields. _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected EventCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout calendarHeader, CustomTextView date,
            androidx.gridlayout.widget.GridLayout dateGridLayout,
            androidx.gridlayout.widget.GridLayout gridLayout, ImageView horizontalScrollButton,
            HorizontalScrollView horizontalScrollView, FrameLayout nextMonthButton,
            FrameLayout previousMonthButton, ScrollView verticalScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarHeader = calendarHeader;
        this.date = date;
        this.dateGridLayout = dateGridLayout;
        this.gridLayout = gridLayout;
        this.horizontalScrollButton = horizontalScrollButton;
        this.horizontalScrollView = horizontalScrollView;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.verticalScrollView = verticalScrollView;
    }

    /**
     * The subclass implements this. It stores the value, marks it dirty and requests a rebind so
     * the header text follows the new year.
     */
    public abstract void setYear(int year);

    public int getYear() {
        return mYear;
    }

    /**
     * Works like setYear in the subclass, with its own dirty bit, so the month and the year can
     * change independently before one binding pass.
     */
    public abstract void setMonth(int month);

    public int getMonth() {
        return mMonth;
    }

    /**
     * Uses DataBindingUtil's default component. root may be null, and attachToRoot decides whether
     * the inflated view is added to it.
     */
    @NonNull
    public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<EventCalendarBinding>inflateInternal(inflater, R.layout.event_calendar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent. The overload it calls passes a null root and false for
     * attachToRoot, so the view is left detached.
     */
    @NonNull
    public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EventCalendarBinding>inflateInternal(inflater, R.layout.event_calendar, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from event_calendar, using the default component.
     */
    @NonNull
    public static EventCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so this cast holds only for a view inflated
        // from R.layout.event_calendar.
        return (EventCalendarBinding)bind(component, view, R.layout.event_calendar);
    }
}
