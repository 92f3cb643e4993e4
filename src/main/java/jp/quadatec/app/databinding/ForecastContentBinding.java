/*
 * Binds the forecast_content layout to a typed handle. Each public final field holds one view from
 * the inflated hierarchy, and the four protected fields hold the values the layout displays.
 * Callers get an instance through the static inflate or bind methods, which pass
 * R.layout.forecast_content to the data-binding base class so it can build the concrete
 * ForecastContentBindingImpl. That subclass implements the abstract setters: each records the
 * change and schedules a rebind, while the getters here only return the last stored value.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.WeatherForecast;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built for.
 */
public abstract class ForecastContentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView label;
    @NonNull
    public final CustomTextView label2;
    @NonNull
    public final CustomTextView maxDiff;
    @NonNull
    public final CustomTextView maxTemperature;
    @NonNull
    public final LinearLayout maxTemperatureLayout;
    @NonNull
    public final CustomTextView minDiff;
    @NonNull
    public final CustomTextView minTemperature;
    @NonNull
    public final LinearLayout minTemperatureLayout;
    @NonNull
    public final CustomButton moreButton;
    @NonNull
    public final CustomTextView rainyPercentLabel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CustomTextView separation;
    @NonNull
    public final LinearLayout temperatureLayout;
    @NonNull
    public final ConstraintLayout todayLayout;
    @NonNull
    public final ImageView todayWeatherImage;
    @NonNull
    public final CustomTextView todayWeatherLabel;
    @NonNull
    public final View view1;
    /**
     * This field is a binding for the included forecast_content_warning layout, not a view, so the
     * include's views and variables are reached through it.
     */
    @NonNull
    public final ForecastContentWarningBinding warningLayout;
    @NonNull
    public final ImageView weatherImage1;
    @NonNull
    public final ImageView weatherImage2;
    @NonNull
    public final ImageView weatherImage3;
    @NonNull
    public final LinearLayout weatherImageLayout1;
    @NonNull
    public final LinearLayout weatherImageLayout2;
    @NonNull
    public final LinearLayout weatherImageLayout3;
    @NonNull
    public final CustomTextView weatherImageText1;
    @NonNull
    public final CustomTextView weatherImageText2;
    @NonNull
    public final CustomTextView weatherImageText3;
    @NonNull
    public final CustomTextView weatherLabel;
    @NonNull
    public final RecyclerView weeklyRecyclerView;
    /**
     * The four bound variables start null and are written only through the setters the subclass
     * overrides.
     */
    @Bindable
    protected String mDate;
    @Bindable
    protected WeatherForecast mWeatherForecast;
    @Bindable
    protected String mPop;
    @Bindable
    protected String mToday;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments arrive already looked up and cast, in the same order as the field declarations.
     */
    protected ForecastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView label, CustomTextView label2,
                                     CustomTextView maxDiff, CustomTextView maxTemperature,
                                     LinearLayout maxTemperatureLayout, CustomTextView minDiff,
                                     CustomTextView minTemperature, LinearLayout minTemperatureLayout,
                                     CustomButton moreButton, CustomTextView rainyPercentLabel,
                                     ScrollView scrollView, CustomTextView separation,
                                     LinearLayout temperatureLayout, ConstraintLayout todayLayout,
                                     ImageView todayWeatherImage, CustomTextView todayWeatherLabel,
                                     View view1, ForecastContentWarningBinding warningLayout,
                                     ImageView weatherImage1, ImageView weatherImage2,
                                     ImageView weatherImage3, LinearLayout weatherImageLayout1,
                                     LinearLayout weatherImageLayout2, LinearLayout weatherImageLayout3,
                                     CustomTextView weatherImageText1, CustomTextView weatherImageText2,
                                     CustomTextView weatherImageText3, CustomTextView weatherLabel,
                                     RecyclerView weeklyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.label2 = label2;
        this.maxDiff = maxDiff;
        this.maxTemperature = maxTemperature;
        this.maxTemperatureLayout = maxTemperatureLayout;
        this.minDiff = minDiff;
        this.minTemperature = minTemperature;
        this.minTemperatureLayout = minTemperatureLayout;
        this.moreButton = moreButton;
        this.rainyPercentLabel = rainyPercentLabel;
        this.scrollView = scrollView;
        this.separation = separation;
        this.temperatureLayout = temperatureLayout;
        this.todayLayout = todayLayout;
        this.todayWeatherImage = todayWeatherImage;
        this.todayWeatherLabel = todayWeatherLabel;
        this.view1 = view1;
        this.warningLayout = warningLayout;
        this.weatherImage1 = weatherImage1;
        this.weatherImage2 = weatherImage2;
        this.weatherImage3 = weatherImage3;
        this.weatherImageLayout1 = weatherImageLayout1;
        this.weatherImageLayout2 = weatherImageLayout2;
        this.weatherImageLayout3 = weatherImageLayout3;
        this.weatherImageText1 = weatherImageText1;
        this.weatherImageText2 = weatherImageText2;
        this.weatherImageText3 = weatherImageText3;
        this.weatherLabel = weatherLabel;
        this.weeklyRecyclerView = weeklyRecyclerView;
    }

    /**
     * Returns whatever was last stored, whether or not a rebind has written it to the views yet.
     */
    public String getDate() {
        return mDate;
    }

    /**
     * The setter is abstract so the concrete subclass decides whether a change marks views dirty
     * and schedules a rebind.
     */
    public abstract void setDate(@Nullable String Date);

    public WeatherForecast getWeatherForecast() {
        return mWeatherForecast;
    }

    public abstract void setWeatherForecast(@Nullable WeatherForecast WeatherForecast);

    public String getPop() {
        return mPop;
    }

    public abstract void setPop(@Nullable String Pop);

    public String getToday() {
        return mToday;
    }

    public abstract void setToday(@Nullable String Today);

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
     * layout parameters and the returned root view is not added to it.
     */
    @NonNull
    public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates the layout and creates the matching binding for it. The generic
        // argument only fixes the return type.
        return ViewDataBinding.<ForecastContentBinding>inflateInternal(inflater, R.layout.forecast_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    @NonNull
    public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ForecastContentBinding>inflateInternal(inflater, R.layout.forecast_content, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must be the root of a forecast_content
     * hierarchy.
     */
    public static ForecastContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ForecastContentBinding) bind(component, view, R.layout.forecast_content);
    }
}
