/*
 * Gives typed access to the views of the info_dialog layout and holds three bindable strings
 * (title, image URL and info text) that a concrete subclass pushes into those views. Callers get
 * an instance from the static inflate overloads, which inflate R.layout.info_dialog, or from bind,
 * which wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. The view
 * fields are assigned once in the constructor, while the m-prefixed fields change only through the
 * abstract setters.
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

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class InfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton closeButton;

  @NonNull
  public final CustomButton detailButton;

  @NonNull
  public final CustomImageView fixedImage;

  @NonNull
  public final CustomImageView infoImage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final WebView webView;

  /**
   * Read by the implementation's executeBindings; getTitle returns whatever the last setTitle
   * stored, including null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mInfoText;

  protected InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton closeButton, CustomButton detailButton, CustomImageView fixedImage,
      CustomImageView infoImage, CustomTextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.detailButton = detailButton;
    this.fixedImage = fixedImage;
    this.infoImage = infoImage;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Implementations store the value before anything else, so the matching getter reflects it as
   * soon as the setter returns, before any view is updated.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so the caller must
    // place getRoot() in a hierarchy itself.
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, null, false, component);
  }

  public static InfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.info_dialog selects the binding class to build, and the cast assumes view was
    // inflated from that layout.
    return (InfoDialogBinding)bind(component, view, R.layout.info_dialog);
  }
}
