/*
 * Fills one city row: it sets the row background and the city label from two inputs, a last-row
 * flag and a city key. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears that mask under the lock and updates only the
 * views whose inputs changed. The background is a divider drawable unless the row is last, and the
 * label shows the value that User.CityMap returns for the key.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.User;

public class ForecastWarningAndAlarmItemCityBindingImpl extends ForecastWarningAndAlarmItemCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions get slots 2 and 3 in the array mapBindings fills. The
    // constructor reads slot 0 as the root LinearLayout and slot 1 as the label.
    sViewsWithIds.put(R.id.flex_box, 2);
    sViewsWithIds.put(R.id.no_content, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final CustomTextView mboundView1;

  public ForecastWarningAndAlarmItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ForecastWarningAndAlarmItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.flexbox.FlexboxLayout) bindings[2]
      , (jp.co.ixvomex.view.CustomTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.ixvomex.view.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Puts the dirty mask into its full state so the first rebind pass applies both expressions
    // before any setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests masks 0x5 and 0x6. Because 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4,
        // this single bit refreshes both the background and the label.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the library's variable ids: 45 goes to setIsLast and 10 goes to setCityKey. Any other
    // id returns false, telling the caller this layout has no such variable.
    if (45 == variableId) {
      setIsLast((boolean) variable);
    }
    else if (10 == variableId) {
      setCityKey((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLast(boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x5, so a change to the flag redraws the background but leaves
      // the label alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setCityKey(@Nullable String CityKey) {
    this.mCityKey = CityKey;
    synchronized(this) {
      // Bit 0x2 matches only mask 0x6, so a new key updates the label but does not reload the
      // divider drawable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields (local field count 0), so every call returns false.
    switch (localFieldId) {
      default:
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the mask and resets it under the same lock the setters use. A setter that runs during
    // this pass sets its bit for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLast = mIsLast;
    java.lang.String cityKey = mCityKey;
    android.graphics.drawable.Drawable mboundView0androidBackgroundDividerForecastWarningCity = null;
    java.lang.String cityKeyToCityName = null;

    if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
            if(isLast) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the last city gets no divider
        if (isLast) {
          mboundView0androidBackgroundDividerForecastWarningCity = null;
        }
        else {

            mboundView0androidBackgroundDividerForecastWarningCity = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.divider_forecast_warning_city);
        }
    }
    // Runs when the key changed or after invalidateAll. The key is passed to the map lookup as is,
    // even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
        // read User.CityMap.get(cityKey)
        cityKeyToCityName = User.CityMap.get(cityKey);
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // A null drawable for the last row clears any background the view had before, instead of
        // leaving an earlier divider in place.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0androidBackgroundDividerForecastWarningCity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Uses the library's setText adapter with whatever the lookup returned for the key.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityKeyToCityName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLast
      flag 1 (0x2L): cityKey
      flag 2 (0x4L): null
      flag 3 (0x8L): if (isLast) { null } else { @drawable/divider_forecast_warning_city }
      flag 4 (0x10L): if (isLast) { null } else { @drawable/divider_forecast_warning_city }
    flag mapping end*/
}
