/*
 * Declares typed handles for the four identified views of the register_first_setting layout, plus
 * static factories that inflate the layout or bind to it. Every inflate and bind overload passes
 * R.layout.register_first_setting to ViewDataBinding, which builds the concrete binding and fills
 * the fields through the protected constructor. No data variable is declared, so the binding only
 * gives direct access to these views.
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
 * The four fields are final and set once, so callers reach the views directly instead of using
 * findViewById.
 */
public abstract class RegisterFirstSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message1;

  @NonNull
  public final CustomButton regionButton;

  @NonNull
  public final CustomTextView regionLabel;

  @NonNull
  public final CustomButton registerButton;

  /**
   * The parameter order decides which view lands in which field, and the subclass passes its
   * binding slots in exactly this order.
   */
  protected RegisterFirstSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView message1, CustomButton regionButton,
      CustomTextView regionLabel, CustomButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message1 = message1;
    this.regionButton = regionButton;
    this.regionLabel = regionLabel;
    this.registerButton = registerButton;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RegisterFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static RegisterFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFirstSettingBinding>inflateInternal(inflater, R.layout.register_first_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterFirstSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RegisterFirstSettingBinding>inflateInternal(inflater, R.layout.register_first_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from register_first_setting instead of inflating a new one.
   */
  @NonNull
  public static RegisterFirstSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterFirstSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the shared ViewDataBinding.bind returns the general binding type.
    return (RegisterFirstSettingBinding)bind(component, view, R.layout.register_first_setting);
  }
}
