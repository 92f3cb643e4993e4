/*
 * Holds typed references to the two views of one city row, built from layout
 * R.layout.forecast_warning_and_alarm_item_city, together with a city key and a last-row flag. A
 * caller gets an instance from inflate or bind and then pushes values through the abstract
 * setters, which a subclass implements to schedule a view refresh. The getters only read back the
 * protected fields.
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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Abstract so that a concrete subclass supplies the setters and the logic that moves values into
 * the views, while callers depend only on this type.
 */
public abstract class ForecastWarningAndAlarmItemCityBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final CustomTextView noContent;

  /**
   * Stays null until setCityKey runs, and getCityKey returns it unchanged.
   */
  @Bindable
  protected String mCityKey;

  /**
   * Defaults to false, so a row counts as not last until setIsLast(true) is called.
   */
  @Bindable
  protected boolean mIsLast;

  protected ForecastWarningAndAlarmItemCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexBox, CustomTextView noContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBox = flexBox;
    this.noContent = noContent;
  }

  public abstract void setCityKey(@Nullable String cityKey);

  @Nullable
  public String getCityKey() {
    return mCityKey;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ForecastWarningAndAlarmItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any adapters registered there apply. When
    // attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForecastWarningAndAlarmItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for its
    // root, typed as this class.
    return ViewDataBinding.<ForecastWarningAndAlarmItemCityBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm_item_city, root, attachToRoot, component);
  }

  @NonNull
  public static ForecastWarningAndAlarmItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForecastWarningAndAlarmItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the row detached, so no parent supplies
    // layout params at inflation time.
    return ViewDataBinding.<ForecastWarningAndAlarmItemCityBinding>inflateInternal(inflater, R.layout.forecast_warning_and_alarm_item_city, null, false, component);
  }

  public static ForecastWarningAndAlarmItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ForecastWarningAndAlarmItemCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The view is expected to be the
    // root of this row layout for the cast to hold.
    return (ForecastWarningAndAlarmItemCityBinding)bind(component, view, R.layout.forecast_warning_and_alarm_item_city);
  }
}
