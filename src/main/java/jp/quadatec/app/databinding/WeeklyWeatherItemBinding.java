/*
 * Declares the data-binding contract for one row of the weekly_weather_item layout: eight view
 * fields and five nullable String variables, date, wx, maxt, mint and pop. The setters are
 * abstract so the implementation can mark the matching view dirty and schedule a rebind. The
 * getters here only return the last value stored in the protected m-fields. The static inflate and
 * bind factories pick the concrete class from R.layout.weekly_weather_item, so callers hold this
 * abstract type and never construct it directly.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class WeeklyWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dateLabel;

  @NonNull
  public final CustomTextView label2;

  @NonNull
  public final CustomTextView maxTemperature;

  @NonNull
  public final CustomTextView minTemperature;

  @NonNull
  public final CustomTextView rainyPercentLabel;

  @NonNull
  public final LinearLayout rainyPercentLayout;

  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final ImageView weatherImage;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mWx;

  @Bindable
  protected String mMaxt;

  @Bindable
  protected String mMint;

  @Bindable
  protected String mPop;

  protected WeeklyWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dateLabel, CustomTextView label2, CustomTextView maxTemperature,
      CustomTextView minTemperature, CustomTextView rainyPercentLabel,
      LinearLayout rainyPercentLayout, LinearLayout temperatureLayout, ImageView weatherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.label2 = label2;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.rainyPercentLabel = rainyPercentLabel;
    this.rainyPercentLayout = rainyPercentLayout;
    this.temperatureLayout = temperatureLayout;
    this.weatherImage = weatherImage;
  }

  /**
   * Null is accepted. In the implementation shown, the value is stored in mDate and the date label
   * is updated on the next rebind.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public String getWx() {
    return mWx;
  }

  public abstract void setMaxt(@Nullable String maxt);

  @Nullable
  public String getMaxt() {
    return mMaxt;
  }

  @Nullable
  public String getMint() {
    return mMint;
  }

  public abstract void setPop(@Nullable String pop);

  @Nullable
  public String getPop() {
    return mPop;
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated row is added to root
    // immediately, which a list adapter usually must avoid.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.weekly_weather_item and returns the binding created for
    // that layout, so the generic type matches the layout id.
    return ViewDataBinding.<WeeklyWeatherItemBinding>inflateInternal(inflater, R.layout.weekly_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters until it is attached.
    return ViewDataBinding.<WeeklyWeatherItemBinding>inflateInternal(inflater, R.layout.weekly_weather_item, null, false, component);
  }

  @NonNull
  public static WeeklyWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a weekly_weather_item inflation.
    return (WeeklyWeatherItemBinding)bind(component, view, R.layout.weekly_weather_item);
  }

  public abstract void setMint(@Nullable String mint);

  /**
   * Declared like the other setters. Whether it changes a view depends on the implementation.
   */
  public abstract void setWx(@Nullable String wx);
}
