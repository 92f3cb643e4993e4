/*
 * Base type for a layout that exposes neither views nor variables, so its whole job is to create
 * or attach a binding. It does this through the static inflate and bind methods, each of which
 * passes this layout's resource id to the library's inflateInternal or bind. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones.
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
 * Binding for the forecast_content_weather layout. It holds no views by id and no variables.
 */
public abstract class ForecastContentWeatherBinding extends ViewDataBinding {

    protected ForecastContentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // A local field count of zero is passed through unchanged; this base class keeps no state
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ForecastContentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent or only
        // takes layout parameters from it.
        return ViewDataBinding.<ForecastContentWeatherBinding>inflateInternal(inflater, R.layout.forecast_content_weather, root, attachToRoot, component);
    }

    @NonNull
    public static ForecastContentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated without a parent, so the caller places it and supplies its layout
        // parameters.
        return ViewDataBinding.<ForecastContentWeatherBinding>inflateInternal(inflater, R.layout.forecast_content_weather, null, false, component);
    }

    public static ForecastContentWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastContentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared helper returns a plain ViewDataBinding, so the result is cast to this
        // layout's type.
        return (ForecastContentWeatherBinding)bind(component, view, R.layout.forecast_content_weather);
    }
}
