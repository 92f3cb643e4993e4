/*
 * Typed handle for one offer card. The thumbnail and a badge icon are exposed as final views, and
 * the offer being shown is held in the bindable field mOffer. The implementation supplies
 * setOffer, which stores the offer and schedules a rebind, while getOffer returns what was last
 * stored. The static inflate and bind methods either create the home_offer_item tree or wrap one
 * that already exists.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Offer;
import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

/**
 * Binding for R.layout.home_offer_item: one offer card; the title comes from the offer.
 */
public abstract class HomeOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView newIcon;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected Offer mOffer;

  protected HomeOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView newIcon, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIcon = newIcon;
    this.thumbnail = thumbnail;
  }

  /**
   * Accepts null, in which case the title text becomes null on the next rebind.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_offer_item with the given component; the other inflate overloads all end here
    // or in the parent-less variant below.
    return ViewDataBinding.<HomeOfferItemBinding>inflateInternal(inflater, R.layout.home_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeOfferItemBinding>inflateInternal(inflater, R.layout.home_offer_item, null, false, component);
  }

  @NonNull
  public static HomeOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_offer_item and casts the base result to this type.
    return (HomeOfferItemBinding)bind(component, view, R.layout.home_offer_item);
  }
}
