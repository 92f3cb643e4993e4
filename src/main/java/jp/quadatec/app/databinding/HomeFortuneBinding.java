/*
 * Declares the binding for home_fortune. It exposes ten views as final fields, mostly
 * CustomTextView labels and values, plus two plain View lines, a LinearLayout and the
 * ConstraintLayout root. It also holds three bindable strings, mFortuneLank, mFortuneBody and
 * mLuckyItem. The abstract setters let the subclass store each string and carry it into its text
 * view, while the getters return the last value set, which is null by default. Instances come from
 * the inflate overloads on R.layout.home_fortune or from bind on an existing view; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeFortuneBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView fortuneLabel;

  @NonNull
  public final CustomTextView fortuneLank;

  @NonNull
  public final CustomTextView fortuneLankUnit;

  @NonNull
  public final ConstraintLayout fortuneLayout;

  @NonNull
  public final CustomTextView fortuneLuckyItem;

  @NonNull
  public final CustomTextView fortuneText;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final CustomTextView luckyItemLabel;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * The subclass writes this into the fortuneLank view; null is passed on as is.
   */
  @Bindable
  protected String mFortuneLank;

  /**
   * The subclass writes this into fortuneText, not into a view named after it.
   */
  @Bindable
  protected String mFortuneBody;

  /**
   * The subclass writes this into fortuneLuckyItem.
   */
  @Bindable
  protected String mLuckyItem;

  /**
   * Parameters arrive in field order; the subclass takes each from its own slot, for example
   * fortuneLank from slot 1 and fortuneLayout from slot 0.
   */
  protected HomeFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView fortuneLabel, CustomTextView fortuneLank, CustomTextView fortuneLankUnit,
      ConstraintLayout fortuneLayout, CustomTextView fortuneLuckyItem, CustomTextView fortuneText,
      View line, View line2, CustomTextView luckyItemLabel, LinearLayout rankLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fortuneLabel = fortuneLabel;
    this.fortuneLank = fortuneLank;
    this.fortuneLankUnit = fortuneLankUnit;
    this.fortuneLayout = fortuneLayout;
    this.fortuneLuckyItem = fortuneLuckyItem;
    this.fortuneText = fortuneText;
    this.line = line;
    this.line2 = line2;
    this.luckyItemLabel = luckyItemLabel;
    this.rankLayout = rankLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass, not during this call.
   */
  public abstract void setFortuneLank(@Nullable String fortuneLank);

  @Nullable
  public String getFortuneLank() {
    return mFortuneLank;
  }

  public abstract void setFortuneBody(@Nullable String fortuneBody);

  @Nullable
  public String getFortuneBody() {
    return mFortuneBody;
  }

  public abstract void setLuckyItem(@Nullable String luckyItem);

  @Nullable
  public String getLuckyItem() {
    return mLuckyItem;
  }

  @NonNull
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fortune and returns the binding attached to it.
    return ViewDataBinding.<HomeFortuneBinding>inflateInternal(inflater, R.layout.home_fortune, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached.
    return ViewDataBinding.<HomeFortuneBinding>inflateInternal(inflater, R.layout.home_fortune, null, false, component);
  }

  public static HomeFortuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result for this layout id to this type.
    return (HomeFortuneBinding)bind(component, view, R.layout.home_fortune);
  }
}
