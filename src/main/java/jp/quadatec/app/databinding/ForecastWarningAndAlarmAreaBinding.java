/*
 * Base type for a layout that shows a single area name. The string lives in mArea, which the
 * subclass's setArea writes and getArea reads back; getArea returns null until a value is set. The
 * static inflate and bind overloads create or attach the binding by this layout's resource id, and
 * the non-deprecated ones pass DataBindingUtil's default component.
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

import jp.quadatec.app.R;

/**
 * Binding for the forecast_warning_and_alarm_area layout: the name of one warning area.
 */
public abstract class ForecastWarningAndAlarmAreaBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass setter can write it directly before it schedules the text
     * update.
     */
    @Bindable
    protected String mArea;

    protected ForecastWarningAndAlarmAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count comes from the subclass, which passes zero because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArea(@Nullable String area);

    @Nullable
    public String getArea() {
        return mArea;
    }

    @NonNull
    public static ForecastWarningAndAlarmAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastWarningAndAlarmAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the parent; with false the parent only
        // supplies layout parameters.
        return ViewDataBinding.<ForecastWarningAndAlarmAreaBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm_area, root, attachToRoot, component);
    }

    @NonNull
    public static ForecastWarningAndAlarmAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastWarningAndAlarmAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view comes back detached, so the caller must place it in a container itself.
        return ViewDataBinding.<ForecastWarningAndAlarmAreaBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm_area, null, false, component);
    }

    public static ForecastWarningAndAlarmAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastWarningAndAlarmAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast from the generic binding type that the helper returns.
        return (ForecastWarningAndAlarmAreaBinding)bind(component, view, R.layout.forecast_warning_and_alarm_area);
    }
}
