/*
 * Gives typed access to the views of the mail address edit layout, such as input fields, labels,
 * check boxes, the message area and the send button. It declares no bindable variable, so it has
 * no setter or getter, and callers read and write the views directly. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * edit_mail_address layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EditMailAddressBinding extends ViewDataBinding {
  /**
   * This check box and the one below are plain CheckBox instances rather than the custom view
   * types used for the other fields.
   */
  @NonNull
  public final CheckBox checkBoxConsent;

  @NonNull
  public final CheckBox checkDisplayPassword;

  @NonNull
  public final CustomEditText mailAddressInput;

  @NonNull
  public final CustomTextView mailAddressLabel;

  @NonNull
  public final CustomTextView message;

  /**
   * This is the container of the message text, exposed separately from message itself.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final CustomTextView messageMailAddress;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomTextView passwordLabel;

  @NonNull
  public final CustomTextView passwordLabel2;

  @NonNull
  public final CustomButton sendButton;

  /**
   * Every view is passed in already found by the subclass. With no variables and no observable
   * fields, the subclass passes a local field count of 0.
   */
  protected EditMailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxConsent, CheckBox checkDisplayPassword, CustomEditText mailAddressInput,
      CustomTextView mailAddressLabel, CustomTextView message, LinearLayout messageLayout,
      CustomTextView messageMailAddress, CustomEditText passwordInput, CustomTextView passwordLabel,
      CustomTextView passwordLabel2, CustomButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxConsent = checkBoxConsent;
    this.checkDisplayPassword = checkDisplayPassword;
    this.mailAddressInput = mailAddressInput;
    this.mailAddressLabel = mailAddressLabel;
    this.message = message;
    this.messageLayout = messageLayout;
    this.messageMailAddress = messageMailAddress;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordLabel2 = passwordLabel2;
    this.sendButton = sendButton;
  }

  /**
   * With a null root the layout gets no parent layout params and attachToRoot is ignored.
   */
  @NonNull
  public static EditMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads end here or in
   * the two-argument form.
   */
  @Deprecated
  @NonNull
  public static EditMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditMailAddressBinding>inflateInternal(inflater, R.layout.edit_mail_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static EditMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is never attached here.
   */
  @Deprecated
  @NonNull
  public static EditMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditMailAddressBinding>inflateInternal(inflater, R.layout.edit_mail_address, null, false, component);
  }

  /**
   * Wraps a root view already inflated from edit_mail_address, using the default component.
   */
  public static EditMailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed being this layout's.
    return (EditMailAddressBinding)bind(component, view, R.layout.edit_mail_address);
  }
}
