/*
 * Provides typed access to the two views of the quicq_dialog layout: an ImageView and a WebView.
 * The static inflate overloads build the hierarchy from R.layout.quicq_dialog, and the bind
 * overloads wrap one that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the variant that takes one. Both views are supplied by a
 * subclass through the constructor and stay fixed afterwards.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class QuicqDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final WebView webView;

  /**
   * The closeButton argument comes before webView and must follow the field order. The base class
   * records the component, the root and the local field count.
   */
  protected QuicqDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.webView = webView;
  }

  @NonNull
  public static QuicqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuicqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.quicq_dialog under root and adds it only when attachToRoot is true.
    return (QuicqDialogBinding)ViewDataBinding.<QuicqDialogBinding>inflateInternal(inflater, R.layout.quicq_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuicqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuicqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return (QuicqDialogBinding)ViewDataBinding.<QuicqDialogBinding>inflateInternal(inflater, R.layout.quicq_dialog, null, false, component);
  }

  public static QuicqDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuicqDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view built from R.layout.quicq_dialog rather than inflating one.
    return (QuicqDialogBinding)bind(component, view, R.layout.quicq_dialog);
  }
}
