/*
 * Abstract binding type for one stamp_card_tutorial_dialog_page; its only exposed view is a
 * CustomImageView, and it declares no bindable values. The static inflate and bind methods resolve
 * to the library's inflateInternal or bind with this layout's resource id, filling in the default
 * binding component when none is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public abstract class StampCardTutorialDialogPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView imageView;

  /**
   * Passes the base arguments to the library and keeps the image view, already located by a
   * subclass, in its final field.
   */
  protected StampCardTutorialDialogPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static StampCardTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<StampCardTutorialDialogPageBinding>inflateInternal(inflater, R.layout.stamp_card_tutorial_dialog_page, root, attachToRoot, component);
  }

  @NonNull
  public static StampCardTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardTutorialDialogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated page detached, with no parent layout parameters.
    return ViewDataBinding.<StampCardTutorialDialogPageBinding>inflateInternal(inflater, R.layout.stamp_card_tutorial_dialog_page, null, false, component);
  }

  public static StampCardTutorialDialogPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampCardTutorialDialogPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for stamp_card_tutorial_dialog_page to this type.
    return (StampCardTutorialDialogPageBinding)bind(component, view, R.layout.stamp_card_tutorial_dialog_page);
  }
}
