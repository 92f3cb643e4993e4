/*
 * Binds the forecast_content_warning layout, the include that the forecast_content binding holds
 * in its warningLayout field. Eight final view fields are filled once by the constructor. Two
 * bindable values, a city name and an Alert from the forecast's nested data, are stored through
 * abstract setters that a concrete subclass implements. The parent binding forwards invalidation,
 * its lifecycle owner and each rebind pass to this binding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.WeatherForecast;

public abstract class ForecastContentWarningBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView city;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final LinearLayout colorContent;
    @NonNull
    public final CustomTextView datetime;
    /**
     * FlexboxLayout comes from the Flexbox library and wraps its children onto new lines when
     * space runs out.
     */
    @NonNull
    public final FlexboxLayout flexBox;
    @NonNull
    public final CustomTextView noContent;
    @NonNull
    public final CustomButton showWarningButton;
    @NonNull
    public final CustomTextView text;
    /**
     * Both bindable values start null and change only through the subclass setters; the getters
     * return whatever was last set.
     */
    @Bindable
    protected String mCity;
    /**
     * The Alert type is nested under WeatherForecast.CmsOther, the same branch the parent reads
     * its weather data from.
     */
    @Bindable
    protected WeatherForecast.CmsOther.Alert mAlert;

    /**
     * The view arguments arrive already found and cast, in field order.
     */
    protected ForecastContentWarningBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, CustomTextView city,
                                            LinearLayout cityLayout, LinearLayout colorContent,
                                            CustomTextView datetime, FlexboxLayout flexBox,
                                            CustomTextView noContent, CustomButton showWarningButton,
                                            CustomTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.cityLayout = cityLayout;
        this.colorContent = colorContent;
        this.datetime = datetime;
        this.flexBox = flexBox;
        this.noContent = noContent;
        this.showWarningButton = showWarningButton;
        this.text = text;
    }

    public String getCity() {
        return mCity;
    }

    /**
     * Implemented by the concrete subclass, which decides what marks the views for rebinding.
     */
    public abstract void setCity(@Nullable String City);

    public WeatherForecast.CmsOther.Alert getAlert() {
        return mAlert;
    }

    public abstract void setAlert(@Nullable WeatherForecast.CmsOther.Alert Alert);

    /**
     * This is the standalone inflation path. When the layout is used as an include, the parent's
     * mapBindings creates this binding instead.
     */
    @NonNull
    public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ForecastContentWarningBinding>inflateInternal(inflater, R.layout.forecast_content_warning, root, attachToRoot, component);
    }

    @NonNull
    public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets binding adapters come from a supplied component rather than the
     * default one.
     */
    @NonNull
    @Deprecated
    public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ForecastContentWarningBinding>inflateInternal(inflater, R.layout.forecast_content_warning, null, false, component);
    }

    /**
     * The view must be the root of a forecast_content_warning hierarchy, such as the root of the
     * include.
     */
    public static ForecastContentWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastContentWarningBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (ForecastContentWarningBinding) bind(component, view, R.layout.forecast_content_warning);
    }
}
