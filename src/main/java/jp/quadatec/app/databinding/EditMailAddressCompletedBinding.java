/*
 * Wraps the edit_mail_address_completed layout in a binding object that gives typed access to its
 * single message text view. An instance comes either from one of the static inflate overloads,
 * which inflate the layout, or from bind, which attaches to a view that is already inflated. The
 * overloads without a component argument pass the library's default component. No bindable
 * variables are declared.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class EditMailAddressCompletedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView message;

  /**
   * Takes the message view that the concrete subclass has already located and keeps it final, so
   * it is set once for each inflation.
   */
  protected EditMailAddressCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static EditMailAddressCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditMailAddressCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditMailAddressCompletedBinding>inflateInternal(inflater, R.layout.edit_mail_address_completed, root, attachToRoot, component);
  }

  @NonNull
  public static EditMailAddressCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditMailAddressCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<EditMailAddressCompletedBinding>inflateInternal(inflater, R.layout.edit_mail_address_completed, null, false, component);
  }

  public static EditMailAddressCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMailAddressCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding made for the view is of this class, which the
    // cast relies on.
    return (EditMailAddressCompletedBinding)bind(component, view, R.layout.edit_mail_address_completed);
  }
}
