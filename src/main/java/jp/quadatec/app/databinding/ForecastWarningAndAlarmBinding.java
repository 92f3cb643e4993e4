/*
 * Base type for a layout with no views held by id and no variables. It only offers static ways to
 * build the binding: inflate creates the views from this layout's resource id, and bind attaches
 * to views that already exist. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Binding for the forecast_warning_and_alarm layout. It holds no views by id and no variables.
 */
public abstract class ForecastWarningAndAlarmBinding extends ViewDataBinding {

    protected ForecastWarningAndAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The field count supplied by the subclass is passed straight to the library base; nothing
        // is stored here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ForecastWarningAndAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastWarningAndAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to the parent; false uses the parent only for
        // layout parameters.
        return ViewDataBinding.<ForecastWarningAndAlarmBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ForecastWarningAndAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastWarningAndAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the root is returned unattached.
        return ViewDataBinding.<ForecastWarningAndAlarmBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm, null, false, component);
    }

    public static ForecastWarningAndAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastWarningAndAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // This narrows the helper's generic binding to this layout's type.
        return (ForecastWarningAndAlarmBinding)bind(component, view, R.layout.forecast_warning_and_alarm);
    }
}
