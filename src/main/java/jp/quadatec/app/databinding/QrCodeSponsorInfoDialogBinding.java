/*
 * Exposes the nine views of the qr_code_sponsor_info_dialog layout: a LinearLayout, two buttons
 * and six text views, for code that fills or wires up that layout. The static inflate overloads
 * create the hierarchy, and the bind overloads wrap one that already exists. The overloads without
 * a component delegate with DataBindingUtil's default component to the variants that take one. The
 * subclass that finds the views supplies them through the protected constructor, and every field
 * keeps that reference for the life of the binding.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class QrCodeSponsorInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CustomButton closeButton;

  @NonNull
  public final CustomTextView contentsLabel;

  @NonNull
  public final CustomTextView contentsText;

  @NonNull
  public final CustomTextView etcLabel;

  @NonNull
  public final CustomTextView etcText;

  @NonNull
  public final CustomButton okButton;

  @NonNull
  public final CustomTextView reasonText;

  @NonNull
  public final CustomTextView sponsorName;

  /**
   * The nine view parameters are in alphabetical order of their field names, from buttonLayout to
   * sponsorName. A subclass must pass them in exactly this order; the types alone do not prevent
   * mixing up same-typed views. For example, swapping contentsText and etcText would compile but
   * bind each field to the other view.
   */
  protected QrCodeSponsorInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, CustomButton closeButton,
      CustomTextView contentsLabel, CustomTextView contentsText, CustomTextView etcLabel,
      CustomTextView etcText, CustomButton okButton, CustomTextView reasonText,
      CustomTextView sponsorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.contentsLabel = contentsLabel;
    this.contentsText = contentsText;
    this.etcLabel = etcLabel;
    this.etcText = etcText;
    this.okButton = okButton;
    this.reasonText = reasonText;
    this.sponsorName = sponsorName;
  }

  @NonNull
  public static QrCodeSponsorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the globally registered default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeSponsorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qr_code_sponsor_info_dialog into root and attaches it only if attachToRoot
    // is true, then casts the returned binding.
    return (QrCodeSponsorInfoDialogBinding)ViewDataBinding.<QrCodeSponsorInfoDialogBinding>inflateInternal(inflater, R.layout.qr_code_sponsor_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeSponsorInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeSponsorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return (QrCodeSponsorInfoDialogBinding)ViewDataBinding.<QrCodeSponsorInfoDialogBinding>inflateInternal(inflater, R.layout.qr_code_sponsor_info_dialog, null, false, component);
  }

  public static QrCodeSponsorInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeSponsorInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing hierarchy that was built from R.layout.qr_code_sponsor_info_dialog.
    return (QrCodeSponsorInfoDialogBinding)bind(component, view, R.layout.qr_code_sponsor_info_dialog);
  }
}
