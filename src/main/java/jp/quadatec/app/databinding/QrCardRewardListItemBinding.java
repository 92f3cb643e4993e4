/*
 * Declares the view handles and seven bindable values of the QR card reward list item: six flags
 * and a timing string. The setters are abstract, so a subclass stores each value and schedules the
 * view update, while the getters here only read the protected fields. Every static inflate and
 * bind overload resolves to the reward list item layout, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class QrCardRewardListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView getText;

  @NonNull
  public final CustomImageView rewardImg;

  @NonNull
  public final ConstraintLayout rewardItemLayout;

  @NonNull
  public final CustomTextView shopName;

  @NonNull
  public final LinearLayout timing2Layout;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final View view1;

  @Bindable
  protected boolean mIsComplete;

  @Bindable
  protected boolean mIsGet;

  @Bindable
  protected boolean mIsInstep;

  @Bindable
  protected boolean mIsPoint;

  @Bindable
  protected boolean mIsPrize;

  @Bindable
  protected boolean mIsUsed;

  @Bindable
  protected String mTiming;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments come
   * from the subclass's mapped bindings array in this fixed order.
   */
  protected QrCardRewardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, CustomTextView getText, CustomImageView rewardImg,
      ConstraintLayout rewardItemLayout, CustomTextView shopName, LinearLayout timing2Layout,
      LinearLayout timingLayout, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.getText = getText;
    this.rewardImg = rewardImg;
    this.rewardItemLayout = rewardItemLayout;
    this.shopName = shopName;
    this.timing2Layout = timing2Layout;
    this.timingLayout = timingLayout;
    this.view1 = view1;
  }

  public abstract void setIsComplete(boolean isComplete);

  public abstract void setIsGet(boolean isGet);

  public abstract void setIsInstep(boolean isInstep);

  public abstract void setIsPoint(boolean isPoint);

  public abstract void setIsPrize(boolean isPrize);

  public abstract void setIsUsed(boolean isUsed);

  public abstract void setTiming(String timing);

  /**
   * Returns the last stored timing, which is null until a setter has run.
   */
  public String getTiming() {
    return mTiming;
  }

  public boolean getIsPoint() {
    return mIsPoint;
  }

  public boolean getIsPrize() {
    return mIsPrize;
  }

  public boolean getIsComplete() {
    return mIsComplete;
  }

  public boolean getIsGet() {
    return mIsGet;
  }

  public boolean getIsInstep() {
    return mIsInstep;
  }

  public boolean getIsUsed() {
    return mIsUsed;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view tree is not
   * added to it.
   */
  @NonNull
  public static QrCardRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCardRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated binding inflateInternal returns, and it is cast to
    // this type.
    return ViewDataBinding.<QrCardRewardListItemBinding>inflateInternal(inflater, R.layout.qr_card_reward_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QrCardRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCardRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<QrCardRewardListItemBinding>inflateInternal(inflater, R.layout.qr_card_reward_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of this layout.
   */
  public static QrCardRewardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCardRewardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the reward list item layout.
    return (QrCardRewardListItemBinding)bind(component, view, R.layout.qr_card_reward_list_item);
  }
}
