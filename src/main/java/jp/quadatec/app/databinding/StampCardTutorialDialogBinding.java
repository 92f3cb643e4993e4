/*
 * Abstract binding type for the stamp_card_tutorial_dialog layout. It exposes the dialog's
 * ViewPager, five page RadioButtons inside a RadioGroup, a footer, and next and close buttons. It
 * also holds one bindable pager adapter, whose setter a subclass supplies. The static inflate and
 * bind methods resolve to the library's inflateInternal or bind with this layout's resource id,
 * using the default binding component when none is passed. Only the ViewPager takes a bound value;
 * the other fields are plain view references.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.R;

public abstract class StampCardTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton closeButton;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final CustomButton nextButton;

  @NonNull
  public final RadioButton page1;

  @NonNull
  public final RadioButton page2;

  @NonNull
  public final RadioButton page3;

  @NonNull
  public final RadioButton page4;

  @NonNull
  public final RadioButton page5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds View pages; the subclass's executeBindings hands this adapter to the ViewPager.
   */
  @Bindable
  protected CustomPagerAdapter<View> mAdapter;

  /**
   * Stores each view, already cast by the subclass, in its matching final field; the argument
   * order must match the subclass's super call.
   */
  protected StampCardTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton closeButton, LinearLayout layoutFooter,
      CustomButton nextButton, RadioButton page1, RadioButton page2, RadioButton page3,
      RadioButton page4, RadioButton page5, RadioGroup radioGroup, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.layoutFooter = layoutFooter;
    this.nextButton = nextButton;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.page4 = page4;
    this.page5 = page5;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  /**
   * A subclass must store the adapter in mAdapter so that getAdapter returns it.
   */
  public abstract void setAdapter(@Nullable CustomPagerAdapter<View> adapter);

  @Nullable
  public CustomPagerAdapter<View> getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static StampCardTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<StampCardTutorialDialogBinding>inflateInternal(inflater, R.layout.stamp_card_tutorial_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StampCardTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StampCardTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated view detached.
    return ViewDataBinding.<StampCardTutorialDialogBinding>inflateInternal(inflater, R.layout.stamp_card_tutorial_dialog, null, false, component);
  }

  public static StampCardTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampCardTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for stamp_card_tutorial_dialog to this type.
    return (StampCardTutorialDialogBinding)bind(component, view, R.layout.stamp_card_tutorial_dialog);
  }
}
