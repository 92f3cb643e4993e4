/*
 * Declares the typed view fields and the click-listener variable for the shop_map_list_item
 * layout, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.shop_map_list_item, and both bind overloads cast the result of the
 * base bind for that layout. The concrete subclass supplies the listener setter and the code that
 * applies the listener to the views.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ShopMapListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final CustomTextView couponName;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View view9;

  /**
   * Set only through the subclass's setOnClickListener; getOnClickListener returns the last stored
   * value, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four views arrive already looked up by the subclass and are kept as final public fields,
   * so they never change after construction.
   */
  protected ShopMapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView couponImage, CustomTextView couponName, LinearLayout itemLayout, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.itemLayout = itemLayout;
    this.view9 = view9;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopMapListItemBinding>inflateInternal(inflater, R.layout.shop_map_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without a root and is not attached, so its layout
    // parameters are not taken from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopMapListItemBinding>inflateInternal(inflater, R.layout.shop_map_list_item, null, false, component);
  }

  public static ShopMapListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMapListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopMapListItemBinding)bind(component, view, R.layout.shop_map_list_item);
  }
}
