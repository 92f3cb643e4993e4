/*
 * Declares the views of one home_tab_offer_item row (caption, title, thumbnail, new icon and
 * container) plus the Offer the row shows. setOffer is abstract, so the subclass stores the value
 * and refreshes the text views. getOffer just returns the stored field. The static inflate and
 * bind overloads resolve the default binding component and defer to ViewDataBinding with
 * R.layout.home_tab_offer_item, and they are the only way callers obtain an instance.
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

import jp.co.ixvomex.retsta.data.Offer;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeTabOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView caption;

  @NonNull
  public final CustomImageView newIcon;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected Offer mOffer;

  protected HomeTabOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView caption, CustomImageView newIcon, LinearLayout offerLayout,
      ImageView thumbnail, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.newIcon = newIcon;
    this.offerLayout = offerLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * The annotation allows a null Offer; the implementation must store the value in mOffer for
   * getOffer to report it.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static HomeTabOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when a container such as a RecyclerView adds the row itself; with
    // true, the row is added to root immediately.
    return ViewDataBinding.<HomeTabOfferItemBinding>inflateInternal(inflater, R.layout.home_tab_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTabOfferItemBinding>inflateInternal(inflater, R.layout.home_tab_offer_item, null, false, component);
  }

  @NonNull
  public static HomeTabOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeTabOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from home_tab_offer_item, such as a reused row; if a
    // different layout's binding comes back, the cast throws ClassCastException.
    return (HomeTabOfferItemBinding)bind(component, view, R.layout.home_tab_offer_item);
  }
}
