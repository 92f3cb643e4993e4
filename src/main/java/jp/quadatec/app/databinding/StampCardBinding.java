/*
 * Declares the views of the stamp_card layout and three bindable values: a StampCard, a
 * description string and a show-coupon flag. Each value has a stored field, a getter and an
 * abstract setter. The subclass decides how each setter marks the binding dirty and how the values
 * reach the views; this class only keeps them and builds the binding through inflate or bind for
 * R.layout.stamp_card. Overloads that take no component pass DataBindingUtil's default one.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.view.StampView;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class StampCardBinding extends ViewDataBinding {
  @NonNull
  public final WebView description;

  @NonNull
  public final ImageView dummyBackgroundView;

  @NonNull
  public final CustomTextView expirationDate;

  @NonNull
  public final CustomTextView remaining;

  @NonNull
  public final CustomButton showStoreCouponButton;

  @NonNull
  public final Space space;

  @NonNull
  public final StampView stampView;

  @NonNull
  public final ScrollView stampcardInfoLayout;

  /**
   * Holds null until setStampCard runs; the subclass's binding pass reads it from here.
   */
  @Bindable
  protected StampCard mStampCard;

  @Bindable
  protected String mDescription;

  /**
   * Starts as false, the Java default, until setIsShowCoupon is called.
   */
  @Bindable
  protected boolean mIsShowCoupon;

  /**
   * The eight views arrive already looked up and typed by the subclass and are stored once as
   * final fields.
   */
  protected StampCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView description, ImageView dummyBackgroundView, CustomTextView expirationDate,
      CustomTextView remaining, CustomButton showStoreCouponButton, Space space,
      StampView stampView, ScrollView stampcardInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dummyBackgroundView = dummyBackgroundView;
    this.expirationDate = expirationDate;
    this.remaining = remaining;
    this.showStoreCouponButton = showStoreCouponButton;
    this.space = space;
    this.stampView = stampView;
    this.stampcardInfoLayout = stampcardInfoLayout;
  }

  public abstract void setStampCard(@Nullable StampCard stampCard);

  @Nullable
  public StampCard getStampCard() {
    return mStampCard;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsShowCoupon(boolean isShowCoupon);

  /**
   * Returns the stored flag directly, so it reflects the last setter call even before a binding
   * pass has run.
   */
  public boolean getIsShowCoupon() {
    return mIsShowCoupon;
  }

  @NonNull
  public static StampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; the binding class is chosen from the
    // layout id.
    return ViewDataBinding.<StampCardBinding>inflateInternal(inflater, R.layout.stamp_card, root, attachToRoot, component);
  }

  @NonNull
  public static StampCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StampCardBinding>inflateInternal(inflater, R.layout.stamp_card, null, false, component);
  }

  public static StampCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (StampCardBinding)bind(component, view, R.layout.stamp_card);
  }
}
