/*
 * Gives typed access to the four views of the web_view layout: controllerLayout, previousButton,
 * progressBar and webView. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.web_view, which builds the concrete binding for that layout. The constructor only
 * stores the view references it is handed.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Called by the layout's concrete binding with views already found in the inflated tree.
   * _localFieldCount goes to the base class, and each view is stored once in its final field.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controllerLayout, ImageButton previousButton, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerLayout = controllerLayout;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is false, root only supplies layout
    // parameters, and the returned binding's root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and the
    // caller must add it to a container.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, null, false, component);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.web_view, because bind picks the
    // binding class by that layout id.
    return (WebViewBinding)bind(component, view, R.layout.web_view);
  }
}
