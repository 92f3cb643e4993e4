/*
 * Declares the WebView of the terms_page layout and a bindable text value, with static factories
 * that inflate the layout or attach to an existing view of it. The subclass's setText writes
 * mText, and getText reads it back. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated Object overloads, which pass
 * R.layout.terms_page to the ViewDataBinding helpers.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class TermsPageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Stays null until setText runs; setting it does not by itself update any view.
   */
  @Bindable
  protected String mText;

  protected TermsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static TermsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TermsPageBinding>inflateInternal(inflater, R.layout.terms_page, root, attachToRoot, component);
  }

  @NonNull
  public static TermsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<TermsPageBinding>inflateInternal(inflater, R.layout.terms_page, null, false, component);
  }

  public static TermsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TermsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a terms_page layout.
    return (TermsPageBinding)bind(component, view, R.layout.terms_page);
  }
}
