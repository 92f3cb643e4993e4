/*
 * Gives typed access to the login form of the log_in layout: email and password inputs with their
 * labels, a checkbox, message and error labels, a forgot-password link, and the log-in and
 * register buttons. It also declares two bindable strings, a mail address and a password, whose
 * getters return the values a subclass's setters last stored. Instances come from the inflate
 * overloads, which inflate R.layout.log_in, or from bind, which wraps an existing view. The
 * overloads that take no component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class LogInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkDisplayPassword;

  @NonNull
  public final CustomTextView errorMessageLabel;

  @NonNull
  public final CustomTextView forgotPasswordLink;

  @NonNull
  public final CustomButton logInButton;

  @NonNull
  public final CustomEditText mailAddressInput;

  @NonNull
  public final CustomTextView mailAddressLabel;

  @NonNull
  public final CustomTextView messageForBeginnerText;

  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomTextView passwordLabel;

  @NonNull
  public final CustomButton registerButton;

  /**
   * Holds the value the subclass was last given; getMailAddress returns this field, not the text
   * currently typed into mailAddressInput.
   */
  @Bindable
  protected String mMailAddress;

  /**
   * getPassword returns this field whatever passwordInput currently shows, and it stays null until
   * setPassword is called.
   */
  @Bindable
  protected String mPassword;

  /**
   * The parameters follow the alphabetical order of the fields. A subclass must pass the views in
   * exactly this sequence so that each field receives the right view.
   */
  protected LogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkDisplayPassword, CustomTextView errorMessageLabel,
      CustomTextView forgotPasswordLink, CustomButton logInButton, CustomEditText mailAddressInput,
      CustomTextView mailAddressLabel, CustomTextView messageForBeginnerText,
      CustomTextView messageLabel, CustomEditText passwordInput, CustomTextView passwordLabel,
      CustomButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDisplayPassword = checkDisplayPassword;
    this.errorMessageLabel = errorMessageLabel;
    this.forgotPasswordLink = forgotPasswordLink;
    this.logInButton = logInButton;
    this.mailAddressInput = mailAddressInput;
    this.mailAddressLabel = mailAddressLabel;
    this.messageForBeginnerText = messageForBeginnerText;
    this.messageLabel = messageLabel;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.registerButton = registerButton;
  }

  /**
   * The stored value is what getMailAddress reports; the implementation decides whether it reaches
   * any view.
   */
  public abstract void setMailAddress(@Nullable String mailAddress);

  @Nullable
  public String getMailAddress() {
    return mMailAddress;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.log_in; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<LogInBinding>inflateInternal(inflater, R.layout.log_in, root, attachToRoot, component);
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree that the caller must attach.
    return ViewDataBinding.<LogInBinding>inflateInternal(inflater, R.layout.log_in, null, false, component);
  }

  public static LogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from log_in.
    return (LogInBinding)bind(component, view, R.layout.log_in);
  }
}
