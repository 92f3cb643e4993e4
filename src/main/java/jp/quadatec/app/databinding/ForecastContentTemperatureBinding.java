/*
 * Binds the forecast_content_temperature layout, which exposes no view fields and no variables, so
 * the class only adds the inflate and bind entry points. Each entry point hands
 * R.layout.forecast_content_temperature to the data-binding base class, which builds
 * ForecastContentTemperatureBindingImpl for it.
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

public abstract class ForecastContentTemperatureBinding extends ViewDataBinding {
    /**
     * No views are passed in; the subclass supplies the observed-field count.
     */
    protected ForecastContentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the new root is left
     * detached.
     */
    @NonNull
    public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ForecastContentTemperatureBinding>inflateInternal(inflater, R.layout.forecast_content_temperature, root, attachToRoot, component);
    }

    /**
     * Uses the default component and no parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ForecastContentTemperatureBinding>inflateInternal(inflater, R.layout.forecast_content_temperature, null, false, component);
    }

    /**
     * The view must be the root of a forecast_content_temperature hierarchy.
     */
    public static ForecastContentTemperatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastContentTemperatureBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (ForecastContentTemperatureBinding) bind(component, view, R.layout.forecast_content_temperature);
    }
}
