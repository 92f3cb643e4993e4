/*
 * Exposes the single text view of the home_notice_item layout and holds the Cms item that the
 * concrete subclass renders into it. setCms is left to that subclass, while getCms just returns
 * the stored value. The static inflate and bind overloads resolve R.layout.home_notice_item. The
 * overloads without a component use DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView text;

  @Bindable
  protected Cms mCms;

  protected HomeNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit and requests a rebind,
   * so assigning the field alone would not refresh the view.
   */
  public abstract void setCms(@Nullable Cms cms);

  @Nullable
  public Cms getCms() {
    return mCms;
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNoticeItemBinding>inflateInternal(inflater, R.layout.home_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNoticeItemBinding>inflateInternal(inflater, R.layout.home_notice_item, null, false, component);
  }

  public static HomeNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNoticeItemBinding)bind(component, view, R.layout.home_notice_item);
  }
}
