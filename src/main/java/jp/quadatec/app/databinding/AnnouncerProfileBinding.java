/*
 * Data binding base for the announcer_profile layout, exposing kana and name text views, a photo
 * view, a WebView for the profile and a plain view named view12. It also holds three bindable
 * strings for the image URL, name and kana. The static inflate and bind overloads resolve
 * R.layout.announcer_profile through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed. The setters are abstract, so
 * a subclass decides how each string reaches the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class AnnouncerProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView kana;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final WebView profileWebView;

  @NonNull
  public final View view12;

  /**
   * These three fields hold the last values passed to the matching setters; the getters return
   * them whether or not bindings have run.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected String mKana;

  /**
   * Takes the views in the order they are declared here, and a subclass must pass them matching
   * that order.
   */
  protected AnnouncerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView kana, CustomTextView name, ImageView photoView, WebView profileWebView,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kana = kana;
    this.name = name;
    this.photoView = photoView;
    this.profileWebView = profileWebView;
    this.view12 = view12;
  }

  /**
   * Each abstract setter is implemented by a subclass, which decides whether to mark a dirty bit
   * and request a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setKana(@Nullable String kana);

  @Nullable
  public String getKana() {
    return mKana;
  }

  @NonNull
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated profile to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AnnouncerProfileBinding>inflateInternal(inflater, R.layout.announcer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<AnnouncerProfileBinding>inflateInternal(inflater, R.layout.announcer_profile, null, false, component);
  }

  @NonNull
  public static AnnouncerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated announcer_profile layout for the cast to this type
    // to hold.
    return (AnnouncerProfileBinding)bind(component, view, R.layout.announcer_profile);
  }
}
