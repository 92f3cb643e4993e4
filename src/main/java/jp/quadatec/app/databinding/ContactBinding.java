/*
 * Abstract binding for the contact layout. It holds labels, text inputs, two selector buttons, a
 * WebView message and a confirm button, plus two bindable variables: the ContactForm data and a
 * FormInformationDetail. The subclass setters store each variable and schedule a rebind, and the
 * getters here return whatever was stored last, or null until it is set. The static inflate and
 * bind overloads build or attach the binding for R.layout.contact, using the default component
 * when none is passed.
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

import jp.co.ixvomex.retsta.data.FormInformationDetail;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.ContactForm;

public abstract class ContactBinding extends ViewDataBinding {
  /**
   * Button whose text is bound one way from the form's city; no listener copies edits back into
   * the form.
   */
  public final CustomButton areaButton;
  public final CustomTextView areaLabel;
  public final CustomTextView contentLabel;
  /**
   * Button that shows the form's type; its text changes are written back into the ContactForm.
   */
  public final CustomButton contentSpinner;
  public final CustomEditText mailAddressInput;
  public final CustomTextView mailAddressLabel;
  /**
   * The only view field marked NonNull. It shows the formDetail text taken from the
   * FormInformationDetail.
   */
  @NonNull
  public final WebView message;
  public final CustomEditText messageInput;
  public final CustomTextView messageLabel;
  public final CustomEditText nameInput;
  public final CustomTextView nameLabel;
  public final CustomEditText phoneNumberInput;
  public final CustomTextView phoneNumberLabel;
  /**
   * Found by its id rather than by a binding tag, and it receives no bound value.
   */
  public final CustomButton showConfirmButton;
  /**
   * Text typed into the inputs is written straight into this object's fields, so the object is
   * changed in place rather than replaced.
   */
  @Bindable
  protected ContactForm mContactFormData;
  /**
   * Supplies only the formDetail text that is rendered into message.
   */
  @Bindable
  protected FormInformationDetail mContactFormInfo;

  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton areaButton, CustomTextView areaLabel, CustomTextView contentLabel,
      CustomButton contentSpinner, CustomEditText mailAddressInput,
      CustomTextView mailAddressLabel, WebView message, CustomEditText messageInput,
      CustomTextView messageLabel, CustomEditText nameInput, CustomTextView nameLabel,
      CustomEditText phoneNumberInput, CustomTextView phoneNumberLabel,
      CustomButton showConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaButton = areaButton;
    this.areaLabel = areaLabel;
    this.contentLabel = contentLabel;
    this.contentSpinner = contentSpinner;
    this.mailAddressInput = mailAddressInput;
    this.mailAddressLabel = mailAddressLabel;
    this.message = message;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.showConfirmButton = showConfirmButton;
  }

  public abstract void setContactFormData(@Nullable ContactForm ContactFormData);

  @Nullable
  public ContactForm getContactFormData() {
    return mContactFormData;
  }

  public abstract void setContactFormInfo(@Nullable FormInformationDetail ContactFormInfo);

  @Nullable
  public FormInformationDetail getContactFormInfo() {
    return mContactFormInfo;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here, inflating R.layout.contact with the given parent and
    // component.
    return ViewDataBinding.<ContactBinding>inflateInternal(inflater, R.layout.contact, root, attachToRoot, component);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ContactBinding>inflateInternal(inflater, R.layout.contact, null, false, component);
  }

  public static ContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class lookup for R.layout.contact.
    return (ContactBinding)bind(component, view, R.layout.contact);
  }
}
