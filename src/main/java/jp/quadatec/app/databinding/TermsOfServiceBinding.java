/*
 * Declares the views and two bindable values of the terms_of_service layout, with static factories
 * that inflate that layout or attach to an existing view of it. A subclass constructor supplies
 * the six view fields, which are final. mIsFirstTime and mBody are protected so the subclass
 * setters can write them, while the getters here only read them back. Each factory overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * Object overload, which passes R.layout.terms_of_service to the ViewDataBinding helpers.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class TermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton agreeButton;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final LinearLayout scrollLinearlayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected boolean mIsFirstTime;

  /**
   * Stays null until setBody runs. The subclass copies it into bodyText on the next binding pass.
   */
  @Bindable
  protected String mBody;

  protected TermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton agreeButton, CustomTextView bodyText, CustomTextView headerText,
      LinearLayout scrollLinearlayout, ScrollView scrollView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.bodyText = bodyText;
    this.headerText = headerText;
    this.scrollLinearlayout = scrollLinearlayout;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  public abstract void setIsFirstTime(boolean isFirstTime);

  public boolean getIsFirstTime() {
    return mIsFirstTime;
  }

  public abstract void setBody(String body);

  public String getBody() {
    return mBody;
  }

  @NonNull
  public static TermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TermsOfServiceBinding>inflateInternal(inflater, R.layout.terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static TermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<TermsOfServiceBinding>inflateInternal(inflater, R.layout.terms_of_service, null, false, component);
  }

  public static TermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a terms_of_service layout.
    return (TermsOfServiceBinding)bind(component, view, R.layout.terms_of_service);
  }
}
