/*
 * Gives typed access to the language selection layout: a RadioGroup and six radio buttons, one per
 * language. Instances come from the inflate overloads, which inflate R.layout.language, or from
 * bind, which wraps an existing view. The overloads that take no component pass DataBindingUtil's
 * default component on to the deprecated ones. No bindable variables exist, so callers read or set
 * the selection through the view fields directly.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomRadioButton;
import jp.quadatec.app.R;

public abstract class LanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton chineseSimplified;

  @NonNull
  public final CustomRadioButton chineseTraditional;

  @NonNull
  public final CustomRadioButton english;

  @NonNull
  public final CustomRadioButton japanese;

  @NonNull
  public final CustomRadioButton korean;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomRadioButton vietnamese;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the layout. A
   * subclass must pass each view in the matching position, or a field receives the wrong button.
   */
  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton chineseSimplified, CustomRadioButton chineseTraditional,
      CustomRadioButton english, CustomRadioButton japanese, CustomRadioButton korean,
      RadioGroup radioGroup, CustomRadioButton vietnamese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseSimplified = chineseSimplified;
    this.chineseTraditional = chineseTraditional;
    this.english = english;
    this.japanese = japanese;
    this.korean = korean;
    this.radioGroup = radioGroup;
    this.vietnamese = vietnamese;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.language fixes which layout is inflated; with attachToRoot true the tree is added
    // to root.
    return ViewDataBinding.<LanguageBinding>inflateInternal(inflater, R.layout.language, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LanguageBinding>inflateInternal(inflater, R.layout.language, null, false, component);
  }

  public static LanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the language layout.
    return (LanguageBinding)bind(component, view, R.layout.language);
  }
}
