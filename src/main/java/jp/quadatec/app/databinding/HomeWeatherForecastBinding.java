/*
 * Gives typed access to the views of the home_weather_forecast layout and holds two bindable
 * inputs, a WeatherForecast model and a pop string, which a concrete subclass turns into label
 * text. Callers get an instance from a static inflate method, which inflates the layout, or from
 * bind, which wraps a view hierarchy already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload that takes the
 * component as an Object. The protected constructor sets the final view fields once, in a fixed
 * parameter order that a subclass must follow.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.WeatherForecast;

public abstract class HomeWeatherForecastBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView city;

    @NonNull
    public final CustomTextView highestTemperatureLabel;

    @NonNull
    public final CustomTextView lowestTemperatureLabel;

    @NonNull
    public final LinearLayout maxLayout;

    @NonNull
    public final LinearLayout minLayout;

    @NonNull
    public final CustomImageView popImage;

    @NonNull
    public final ConstraintLayout popLayout;

    @NonNull
    public final CustomTextView rainyPercentLabel;

    @NonNull
    public final CustomTextView separator1;

    @NonNull
    public final ConstraintLayout temperatureLayout;

    @NonNull
    public final ImageView weatherBackground;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final ConstraintLayout weatherLayout;

    /**
     * Last forecast given to setWeatherForecast and returned by getWeatherForecast.
     * HomeWeatherForecastBindingImpl reads the high and low temperatures from it and accepts null
     * anywhere along that path.
     */
    @Bindable
    protected WeatherForecast mWeatherForecast;

    /**
     * Last value given to setPop and returned by getPop. HomeWeatherForecastBindingImpl shows it
     * in rainyPercentLabel with a percent sign after it.
     */
    @Bindable
    protected String mPop;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The thirteen views arrive in this order,
     * so a subclass must cast its bindings slots in the same order.
     */
    protected HomeWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView city, CustomTextView highestTemperatureLabel,
        CustomTextView lowestTemperatureLabel, LinearLayout maxLayout, LinearLayout minLayout,
        CustomImageView popImage, ConstraintLayout popLayout, CustomTextView rainyPercentLabel,
        CustomTextView separator1, ConstraintLayout temperatureLayout, ImageView weatherBackground,
        ImageView weatherIcon, ConstraintLayout weatherLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.highestTemperatureLabel = highestTemperatureLabel;
        this.lowestTemperatureLabel = lowestTemperatureLabel;
        this.maxLayout = maxLayout;
        this.minLayout = minLayout;
        this.popImage = popImage;
        this.popLayout = popLayout;
        this.rainyPercentLabel = rainyPercentLabel;
        this.separator1 = separator1;
        this.temperatureLayout = temperatureLayout;
        this.weatherBackground = weatherBackground;
        this.weatherIcon = weatherIcon;
        this.weatherLayout = weatherLayout;
    }

    /**
     * The subclass stores the forecast and schedules a refresh of both temperature labels.
     */
    public abstract void setWeatherForecast(WeatherForecast weatherForecast);

    public WeatherForecast getWeatherForecast() {
        return mWeatherForecast;
    }

    /**
     * The subclass stores the value and schedules a refresh of the rain percentage label.
     */
    public abstract void setPop(String pop);

    public String getPop() {
        return mPop;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_weather_forecast and returns its binding, typed
        // as this class.
        return ViewDataBinding.<HomeWeatherForecastBinding>inflateInternal(inflater, R.layout.home_weather_forecast, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeWeatherForecastBinding>inflateInternal(inflater, R.layout.home_weather_forecast, null, false, component);
    }

    /**
     * For a view that already holds the home_weather_forecast hierarchy, using the default
     * component.
     */
    public static HomeWeatherForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from home_weather_forecast, because the base bind
        // looks up the binding by that layout id.
        return (HomeWeatherForecastBinding)bind(component, view, R.layout.home_weather_forecast);
    }
}
