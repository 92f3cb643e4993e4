/*
 * Holds typed references to the four buttons of the terms_list layout and provides static
 * factories that inflate that layout or attach to an existing view of it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes the component as Object, and that overload hands
 * the layout id to the ViewDataBinding helpers. The constructor sets the button fields once, and
 * they are final afterwards; subclasses call it with views already found in the layout.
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
import jp.quadatec.app.R;

public abstract class TermsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton showGuideButton;

  @NonNull
  public final CustomButton showPointGuideButton;

  @NonNull
  public final CustomButton showPrivacyPolicyButton;

  @NonNull
  public final CustomButton showTermsButton;

  protected TermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton showGuideButton, CustomButton showPointGuideButton,
      CustomButton showPrivacyPolicyButton, CustomButton showTermsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showGuideButton = showGuideButton;
    this.showPointGuideButton = showPointGuideButton;
    this.showPrivacyPolicyButton = showPrivacyPolicyButton;
    this.showTermsButton = showTermsButton;
  }

  @NonNull
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated layout is not added to root, and root only supplies
    // layout parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsListBinding>inflateInternal(inflater, R.layout.terms_list, root, attachToRoot, component);
  }

  @NonNull
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated layout gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<TermsListBinding>inflateInternal(inflater, R.layout.terms_list, null, false, component);
  }

  public static TermsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a terms_list layout, the layout id passed here.
    return (TermsListBinding)bind(component, view, R.layout.terms_list);
  }
}
