/*
 * Exposes the title text view of the language_activity layout as a typed field. The factory
 * methods create the binding either by inflating R.layout.language_activity or by wrapping an
 * existing view. The overloads that take no component forward DataBindingUtil's default component
 * to the deprecated variants, which call the ViewDataBinding helpers. No bindable variables are
 * declared, so the binding gives view access only.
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

public abstract class LanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  protected LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the view the subclass located in the inflated layout.
    this.title = title;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; a non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root receives no layout parameters from a
    // container.
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, null, false, component);
  }

  public static LanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from language_activity.
    return (LanguageActivityBinding)bind(component, view, R.layout.language_activity);
  }
}
