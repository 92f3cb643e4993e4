/*
 * Declares typed view handles and one bindable user profile for the edit_password screen, with
 * static factories that inflate or bind that layout. The views cover three password inputs
 * (current, new and confirmation), their labels, the show-password check boxes, a consent check
 * box, the message views and the send button. The profile is held in mProfile and read back
 * through getProfile. setProfile is abstract, so the concrete binding can mark its state dirty and
 * schedule a rebind. The inflate overloads without a component argument use the library default
 * component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public abstract class EditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxConsent;

  @NonNull
  public final CheckBox checkDisplayNewPassword;

  @NonNull
  public final CheckBox checkDisplayNewPasswordConfirm;

  @NonNull
  public final CheckBox checkDisplayPassword;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final CustomTextView messagePassword;

  @NonNull
  public final CustomEditText newPasswordConfirmInput;

  @NonNull
  public final CustomTextView newPasswordConfirmLabel;

  @NonNull
  public final CustomEditText newPasswordInput;

  @NonNull
  public final CustomTextView newPasswordLabel;

  @NonNull
  public final CustomTextView newPasswordLabel2;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomTextView passwordLabel;

  @NonNull
  public final CustomTextView passwordLabel2;

  @NonNull
  public final CustomButton sendButton;

  @Bindable
  protected User mProfile;

  /**
   * Receives views that the subclass has already located. The arguments are positional and several
   * share a type, so a swap in the subclass's call would still compile but would wire the wrong
   * view to a field.
   */
  protected EditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxConsent, CheckBox checkDisplayNewPassword,
      CheckBox checkDisplayNewPasswordConfirm, CheckBox checkDisplayPassword,
      CustomTextView message, LinearLayout messageLayout, CustomTextView messagePassword,
      CustomEditText newPasswordConfirmInput, CustomTextView newPasswordConfirmLabel,
      CustomEditText newPasswordInput, CustomTextView newPasswordLabel,
      CustomTextView newPasswordLabel2, CustomEditText passwordInput, CustomTextView passwordLabel,
      CustomTextView passwordLabel2, CustomButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxConsent = checkBoxConsent;
    this.checkDisplayNewPassword = checkDisplayNewPassword;
    this.checkDisplayNewPasswordConfirm = checkDisplayNewPasswordConfirm;
    this.checkDisplayPassword = checkDisplayPassword;
    this.message = message;
    this.messageLayout = messageLayout;
    this.messagePassword = messagePassword;
    this.newPasswordConfirmInput = newPasswordConfirmInput;
    this.newPasswordConfirmLabel = newPasswordConfirmLabel;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLabel = newPasswordLabel;
    this.newPasswordLabel2 = newPasswordLabel2;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordLabel2 = passwordLabel2;
    this.sendButton = sendButton;
  }

  /**
   * Implementations store the profile and request a rebind so that bound views, such as the
   * current-password input, pick up the new value.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    // Returns the last value passed to setProfile, or null if it has not been called.
    return mProfile;
  }

  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditPasswordBinding>inflateInternal(inflater, R.layout.edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<EditPasswordBinding>inflateInternal(inflater, R.layout.edit_password, null, false, component);
  }

  public static EditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from edit_password. The layout id is passed so that the
    // returned binding is of this type.
    return (EditPasswordBinding)bind(component, view, R.layout.edit_password);
  }
}
