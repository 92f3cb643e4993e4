/*
 * Exposes the nine views of the physics_stamp_card layout, including a stamp grid, a WebView
 * description, card and present images and a reward list, together with a bindable StampCard.
 * Callers obtain an instance through inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component on, and the others hand R.layout.physics_stamp_card to
 * ViewDataBinding and cast the result. The card is stored by the implementing subclass through
 * setStampCard and read back through getStampCard.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.view.CustomGridView;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class PhysicsStampCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPushStamp;

  @NonNull
  public final CustomImageView cardImage;

  @NonNull
  public final WebView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final CustomTextView expireDate;

  @NonNull
  public final CustomGridView gridLayout;

  @NonNull
  public final LinearLayout headerButtonLayout;

  @NonNull
  public final CustomImageView presentImg;

  @NonNull
  public final LinearLayout rewardList;

  /**
   * Set by the subclass's setStampCard; null until then.
   */
  @Bindable
  protected StampCard mStampCard;

  /**
   * Stores the views exactly as passed; the subclass picks each one from its bindings array by
   * index.
   */
  protected PhysicsStampCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPushStamp, CustomImageView cardImage, WebView description,
      LinearLayout descriptionLayout, CustomTextView expireDate, CustomGridView gridLayout,
      LinearLayout headerButtonLayout, CustomImageView presentImg, LinearLayout rewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushStamp = btnPushStamp;
    this.cardImage = cardImage;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.expireDate = expireDate;
    this.gridLayout = gridLayout;
    this.headerButtonLayout = headerButtonLayout;
    this.presentImg = presentImg;
    this.rewardList = rewardList;
  }

  public abstract void setStampCard(@Nullable StampCard stampCard);

  /**
   * Returns the card last passed to setStampCard, or null if none has been passed.
   */
  @Nullable
  public StampCard getStampCard() {
    return mStampCard;
  }

  @NonNull
  public static PhysicsStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicsStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PhysicsStampCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.physics_stamp_card, null, false, bindingComponent);
  }

  @NonNull
  public static PhysicsStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicsStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return (PhysicsStampCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.physics_stamp_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhysicsStampCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicsStampCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhysicsStampCardBinding)bind(bindingComponent, view, R.layout.physics_stamp_card);
  }
}
