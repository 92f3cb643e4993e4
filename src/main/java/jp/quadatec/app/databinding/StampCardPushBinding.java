/*
 * Abstract binding type for the stamp_card_push layout. It holds that layout's three views and
 * three bindable values (a StampCard, a description and a coupon flag), and leaves their setters
 * to a subclass. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with this layout's resource id. They use the default binding component when none is given
 * and cast the result to this type.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.view.StampView;
import jp.quadatec.app.R;

public abstract class StampCardPushBinding extends ViewDataBinding {
  @NonNull
  public final View dummyBackgroundView;

  @NonNull
  public final Space space;

  @NonNull
  public final StampView stampView;

  /**
   * The three values are read back through the getters below; only the subclass's setters change
   * them.
   */
  @Bindable
  protected StampCard mStampCard;

  @Bindable
  protected String mDescription;

  @Bindable
  protected boolean mIsShowCoupon;

  /**
   * _localFieldCount is handed straight to the library; each view argument arrives already cast by
   * the subclass and is kept in its final field.
   */
  protected StampCardPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyBackgroundView, Space space, StampView stampView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyBackgroundView = dummyBackgroundView;
    this.space = space;
    this.stampView = stampView;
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

  public boolean getIsShowCoupon() {
    return mIsShowCoupon;
  }

  @NonNull
  public static StampCardPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StampCardPushBinding>inflateInternal(inflater, R.layout.stamp_card_push, root, attachToRoot, component);
  }

  @NonNull
  public static StampCardPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<StampCardPushBinding>inflateInternal(inflater, R.layout.stamp_card_push, null, false, component);
  }

  public static StampCardPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampCardPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for stamp_card_push to this type.
    return (StampCardPushBinding)bind(component, view, R.layout.stamp_card_push);
  }
}
