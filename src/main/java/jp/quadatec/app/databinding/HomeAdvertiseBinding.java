/*
 * Base type for a banner layout with two bindable strings, an image address and a title. Each
 * string is kept in a protected field that the subclass setter writes and the matching getter
 * returns, and both are null before their first set. The static inflate and bind overloads build
 * or attach the binding by this layout's resource id; those without a component pass the default
 * one from DataBindingUtil to the deprecated variants.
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

import java.lang.String;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_advertise: one footer banner, its image loaded from imageUrl and its
 * title shown below.
 */
public abstract class HomeAdvertiseBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setImageUrl, or null before any call.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Holds the last title set; it is read back unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  protected HomeAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false only borrows the parent's layout
    // parameters.
    return ViewDataBinding.<HomeAdvertiseBinding>inflateInternal(inflater, R.layout.home_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and must be added by the caller.
    return ViewDataBinding.<HomeAdvertiseBinding>inflateInternal(inflater, R.layout.home_advertise, null, false, component);
  }

  @NonNull
  public static HomeAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a generic binding, so the result is cast to this layout's type.
    return (HomeAdvertiseBinding)bind(component, view, R.layout.home_advertise);
  }
}
