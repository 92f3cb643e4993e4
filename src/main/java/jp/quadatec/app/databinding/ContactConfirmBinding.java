/*
 * Abstract binding for the contact_confirm layout. It holds a ContactForm variable, text views for
 * each input and its label, and a send button. The one bindable variable, mContactFormData, is set
 * by a subclass setter and read back through getContactFormData. The static inflate overloads
 * create the views together with the binding, and bind attaches to an existing root. Overloads
 * that take no component use DataBindingUtil's default.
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

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.ContactForm;

public abstract class ContactConfirmBinding extends ViewDataBinding {
  /**
   * Every view field except sendButton is a CustomTextView.
   */
  public final CustomTextView area;
  public final CustomTextView areaLabel;
  public final CustomTextView content;
  public final CustomTextView contentLabel;
  /**
   * Named like the contact layout's input, but typed as CustomTextView rather than CustomEditText.
   */
  public final CustomTextView mailAddressInput;
  public final CustomTextView mailAddressLabel;
  public final CustomTextView messageInput;
  public final CustomTextView messageLabel;
  public final CustomTextView nameInput;
  public final CustomTextView nameLabel;
  public final CustomTextView phoneNumberInput;
  public final CustomTextView phoneNumberLabel;

  /**
   * The only button field in this binding.
   */
  public final CustomButton sendButton;
  /**
   * The same ContactForm type that the contact layout edits; this class only stores and returns
   * it.
   */
  @Bindable
  protected ContactForm mContactFormData;

  protected ContactConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView area, CustomTextView areaLabel, CustomTextView content,
      CustomTextView contentLabel, CustomTextView mailAddressInput,
      CustomTextView mailAddressLabel, CustomTextView messageInput,
      CustomTextView messageLabel, CustomTextView nameInput, CustomTextView nameLabel,
      CustomTextView phoneNumberInput, CustomTextView phoneNumberLabel,
      CustomButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaLabel = areaLabel;
    this.content = content;
    this.contentLabel = contentLabel;
    this.mailAddressInput = mailAddressInput;
    this.mailAddressLabel = mailAddressLabel;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.sendButton = sendButton;
  }

  public abstract void setContactFormData(@Nullable ContactForm ContactFormData);

  @Nullable
  public ContactForm getContactFormData() {
    return mContactFormData;
  }

  @NonNull
  public static ContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_confirm into the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ContactConfirmBinding>inflateInternal(inflater, R.layout.contact_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ContactConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root to a container.
    return ViewDataBinding.<ContactConfirmBinding>inflateInternal(inflater, R.layout.contact_confirm, null, false, component);
  }

  public static ContactConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type for R.layout.contact_confirm.
    return (ContactConfirmBinding)bind(component, view, R.layout.contact_confirm);
  }
}
