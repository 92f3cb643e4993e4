/*
 * Declares typed handles for the buttons and text views of the register_menu layout, together with
 * static factories that inflate it or wrap an already inflated tree. Every factory overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.register_menu. The data
 * binding runtime then builds the concrete subclass, which assigns each view through the protected
 * constructor. No bindable variable is declared, so the fields serve only to reach the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

/**
 * Seven fields hold CustomButton views and two hold CustomTextView views; all are final and
 * assigned once in the constructor.
 */
public abstract class RegisterMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton guestButton;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomButton privacyPolicyLink;

  @NonNull
  public final CustomButton registerAccountButton;

  @NonNull
  public final CustomButton registerAtFacebookButton;

  @NonNull
  public final CustomButton registerAtTwitterButton;

  @NonNull
  public final CustomButton registerPintonButton;

  @NonNull
  public final CustomTextView snsLoginHeader;

  @NonNull
  public final CustomButton termLink;

  /**
   * Parameters arrive in alphabetical field order, and the concrete binding must pass its views in
   * the same order or two fields swap. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected RegisterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton guestButton, CustomTextView message, CustomButton privacyPolicyLink,
      CustomButton registerAccountButton, CustomButton registerAtFacebookButton,
      CustomButton registerAtTwitterButton, CustomButton registerPintonButton,
      CustomTextView snsLoginHeader, CustomButton termLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestButton = guestButton;
    this.message = message;
    this.privacyPolicyLink = privacyPolicyLink;
    this.registerAccountButton = registerAccountButton;
    this.registerAtFacebookButton = registerAtFacebookButton;
    this.registerAtTwitterButton = registerAtTwitterButton;
    this.registerPintonButton = registerPintonButton;
    this.snsLoginHeader = snsLoginHeader;
    this.termLink = termLink;
  }

  /**
   * When attachToRoot is false, the caller adds the returned root view itself and root only
   * supplies layout parameters.
   */
  @NonNull
  public static RegisterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static RegisterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterMenuBinding>inflateInternal(inflater, R.layout.register_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets its layout parameters only when it is added to
   * a container.
   */
  @NonNull
  public static RegisterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterMenuBinding>inflateInternal(inflater, R.layout.register_menu, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from register_menu instead of inflating a new one.
   */
  @NonNull
  public static RegisterMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind returns the general binding type, so it is cast to
    // RegisterMenuBinding.
    return (RegisterMenuBinding)bind(component, view, R.layout.register_menu);
  }
}
