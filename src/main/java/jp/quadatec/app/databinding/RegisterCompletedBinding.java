/*
 * Gives typed access to the four views of the register_completed layout: two ImageViews, a message
 * text and a button. The inflate overloads build the hierarchy from R.layout.register_completed,
 * and the bind overloads wrap one that already exists. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the variant that accepts one. A subclass
 * provides the views through the constructor, and the final fields keep them.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class RegisterCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomButton showHomeButton;

  /**
   * The view parameters follow the field order: imageComplete, imageProgress, message,
   * showHomeButton. The two ImageViews share a type, so a subclass that swapped them would still
   * compile but bind each field to the wrong view.
   */
  protected RegisterCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageComplete, ImageView imageProgress, CustomTextView message,
      CustomButton showHomeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComplete = imageComplete;
    this.imageProgress = imageProgress;
    this.message = message;
    this.showHomeButton = showHomeButton;
  }

  @NonNull
  public static RegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set globally through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.register_completed into root and adds it only when attachToRoot is true,
    // then casts the binding it returns.
    return (RegisterCompletedBinding)ViewDataBinding.<RegisterCompletedBinding>inflateInternal(inflater, R.layout.register_completed, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing binding.getRoot() is up to the
    // caller.
    return (RegisterCompletedBinding)ViewDataBinding.<RegisterCompletedBinding>inflateInternal(inflater, R.layout.register_completed, null, false, component);
  }

  public static RegisterCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already built from R.layout.register_completed instead of creating a
    // new one.
    return (RegisterCompletedBinding)bind(component, view, R.layout.register_completed);
  }
}
