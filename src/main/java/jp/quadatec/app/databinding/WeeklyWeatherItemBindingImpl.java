/*
 * Implements the weekly weather row binding by tracking which String variables changed in a bit
 * mask. When the framework runs executeBindings, only those values are copied to their text views.
 * Each setter stores its value, ORs in its bit under the object's lock and requests a rebind, and
 * setVariable routes integer variable ids to those setters. executeBindings reads and clears the
 * mask in one step, then pushes date, maxt, mint and pop to their labels. The constructor finds
 * the views through mapBindings, clears their tags and calls invalidateAll, so the first pass
 * fills every label.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class WeeklyWeatherItemBindingImpl extends WeeklyWeatherItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression are found by id and put at these indexes of the
   * bindings array. Indexes 0 to 4 are filled by mapBindings from the bound views' tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.weather_image, 5);
    sViewsWithIds.put(R.id.temperature_layout, 6);
    sViewsWithIds.put(R.id.rainy_percent_layout, 7);
    sViewsWithIds.put(R.id.label2, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;


  /**
   * One bit per variable: 0x1 mint, 0x2 pop, 0x4 date, 0x8 maxt, and 0x20 for a full invalidate.
   * The starting value of -1 has every bit set until the constructor's invalidateAll replaces it
   * with 0x20.
   */
  private long mDirtyFlags = -1L;

  public WeeklyWeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering indexes 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private WeeklyWeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the constructor order. For example, label2 is at index 8 while
    // dateLabel is at 1, so each cast must match the index that mapBindings used.
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomTextView) bindings[1]
        , (jp.co.ixvomex.view.CustomTextView) bindings[8]
        , (jp.co.ixvomex.view.CustomTextView) bindings[2]
        , (jp.co.ixvomex.view.CustomTextView) bindings[3]
        , (jp.co.ixvomex.view.CustomTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate these views. setRootTag then replaces the
    // root's tag with this binding.
    this.dateLabel.setTag(null);
    this.maxTemperature.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.minTemperature.setTag(null);
    this.rainyPercentLabel.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets all four labels even while every
    // variable is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20 alone matches every mask in executeBindings, so
        // any bits set earlier are not needed.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x20 left by invalidateAll, counts as pending until
        // executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matched here is the same number the matching setter passes to notifyPropertyChanged.
    // An unmatched id changes nothing and returns false. A non-String value for a matched id fails
    // the cast with ClassCastException.
    if (84 == variableId) {
      setMint((String) variable);
    }
    else if (98 == variableId) {
      setPop((String) variable);
    }
    else if (16 == variableId) {
      setDate((String) variable);
    }
    else if (79 == variableId) {
      setMaxt((String) variable);
    }
    else if (132 == variableId) {
      setWx((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMint(@Nullable String Mint) {
    this.mMint = Mint;
    synchronized(this) {
      // Set under the lock so the bit cannot be lost between executeBindings reading the mask and
      // clearing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setPop(@Nullable String Pop) {
    this.mPop = Pop;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setMaxt(@Nullable String Maxt) {
    this.mMaxt = Maxt;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void setWx(@Nullable String Wx) {
    this.mWx = Wx;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with a local field count of 0, so it observes no objects and has no
    // field changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen in one locked step. A setter that runs afterwards sets a fresh
      // bit and triggers another pass instead of having its bit wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mint = this.mMint;
    java.lang.String pop = this.mPop;
    java.lang.String date = this.mDate;
    java.lang.String maxt = this.mMaxt;

    // 0x24 is the date bit 0x4 plus the invalidate bit 0x20. Example: after only setPop the mask
    // is 0x2, so this check and the next two fail and only rainyPercentLabel is updated.
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, date);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTemperature, maxt);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTemperature, mint);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainyPercentLabel, pop);
    }
  }
}
