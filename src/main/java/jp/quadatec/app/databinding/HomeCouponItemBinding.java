/*
 * Exposes the views of the home_coupon_item layout, an ImageView and a TextView, as final fields,
 * along with a bindable img string whose setter is left to a subclass. The static inflate
 * overloads create a binding by inflating the layout resource. The bind overloads wrap a view that
 * has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public abstract class HomeCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final TextView textName;

  /**
   * Written by the subclass's setImg and returned by getImg; it is null until a value is set.
   */
  @Bindable
  protected String mImg;

  protected HomeCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.textName = textName;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static HomeCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; inflateInternal inflates R.layout.home_coupon_item
    // and adds the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCouponItemBinding>inflateInternal(inflater, R.layout.home_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<HomeCouponItemBinding>inflateInternal(inflater, R.layout.home_coupon_item, null, false, component);
  }

  public static HomeCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for this layout id to this type.
    return (HomeCouponItemBinding)bind(component, view, R.layout.home_coupon_item);
  }
}
