/*
 * Abstract binding type for a stamp_qr_card_list_item row. It exposes eight views of the card:
 * image, layout, name, date, tag, info block, and delete and select buttons. It also declares
 * eight bindable values: four strings (image URL, card name, description, date) and four flags
 * (organize mode, selected, complete, open). Each value has an abstract setter for a subclass and
 * a getter that returns the stored field. The static inflate and bind methods resolve to the
 * library with this layout's resource id, using the default binding component when none is given.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class StampQrCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomImageView deleteButton;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final CustomTextView stampCardName;

  @NonNull
  public final LinearLayout stampInfo;

  @NonNull
  public final CustomTextView tagName;

  /**
   * The four flags start false and the four strings null, so every getter returns those defaults
   * until the subclass's setter stores a value.
   */
  @Bindable
  protected boolean mIsOrganizeMode;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mStampCardName;

  @Bindable
  protected String mDescription;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsComplete;

  @Bindable
  protected boolean mIsOpen;

  @Bindable
  protected String mDate;

  /**
   * Stores each view, already cast by the subclass, in its final field; the argument order must
   * match the subclass's super call, since several arguments share a type and a swap would still
   * compile.
   */
  protected StampQrCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView cardImage, ConstraintLayout cardLayout, CustomTextView date,
      CustomImageView deleteButton, ImageView selectButton, CustomTextView stampCardName,
      LinearLayout stampInfo, CustomTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.date = date;
    this.deleteButton = deleteButton;
    this.selectButton = selectButton;
    this.stampCardName = stampCardName;
    this.stampInfo = stampInfo;
    this.tagName = tagName;
  }

  /**
   * A subclass must write mIsOrganizeMode here for getIsOrganizeMode to reflect the call; the same
   * holds for every abstract setter and its field below.
   */
  public abstract void setIsOrganizeMode(boolean isOrganizeMode);

  public boolean getIsOrganizeMode() {
    return mIsOrganizeMode;
  }

  /**
   * Takes the card image address as a nullable string; nothing in this type loads it.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setStampCardName(@Nullable String stampCardName);

  @Nullable
  public String getStampCardName() {
    return mStampCardName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsComplete(boolean isComplete);

  public boolean getIsComplete() {
    return mIsComplete;
  }

  public abstract void setIsOpen(boolean isOpen);

  public boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static StampQrCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampQrCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which suits list adapters that attach rows themselves.
    return ViewDataBinding.<StampQrCardListItemBinding>inflateInternal(inflater, R.layout.stamp_qr_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StampQrCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampQrCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<StampQrCardListItemBinding>inflateInternal(inflater, R.layout.stamp_qr_card_list_item, null, false, component);
  }

  public static StampQrCardListItemBinding bind(@NonNull View view) {
    // Binds an existing row view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampQrCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for stamp_qr_card_list_item to this type.
    return (StampQrCardListItemBinding)bind(component, view, R.layout.stamp_qr_card_list_item);
  }
}
