/*
 * Gives field access to the three views of the program_detail_present_shortage_profile layout: the
 * edit-profile button, a message view and the shotageItems view. The layout has no bindable
 * variables, so the class adds only the view fields and the static factories. Factory overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that hand the layout id to ViewDataBinding.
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

public abstract class ProgramDetailPresentShortageProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton editProfileButton;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView shotageItems;

  /**
   * Views are stored once as given; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ProgramDetailPresentShortageProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton editProfileButton, CustomTextView message,
      CustomTextView shotageItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileButton = editProfileButton;
    this.message = message;
    this.shotageItems = shotageItems;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ProgramDetailPresentShortageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentShortageProfileBinding>inflateInternal(inflater, R.layout.program_detail_present_shortage_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ProgramDetailPresentShortageProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentShortageProfileBinding>inflateInternal(inflater, R.layout.program_detail_present_shortage_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, looked up by the same layout id.
   */
  public static ProgramDetailPresentShortageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProgramDetailPresentShortageProfileBinding)bind(component, view, R.layout.program_detail_present_shortage_profile);
  }
}
