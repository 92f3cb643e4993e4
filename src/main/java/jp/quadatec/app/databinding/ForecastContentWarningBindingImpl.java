/*
 * Writes two strings onto the warning header: the city name into the city text view and the
 * alert's datetime into the datetime text view. setCity and setAlert each store their value, set a
 * separate dirty bit, notify observers and request a rebind, while invalidateAll sets a third bit
 * that forces both writes. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose own bit, or the invalidate bit, is set, so changing the alert alone
 * does not rewrite the city. The six id-mapped views are only exposed as fields and are never
 * written here.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Shows the city and the time of the current warnings; the warning list itself is filled by the fragment.
 */
public class ForecastContentWarningBindingImpl extends ForecastContentWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views go to indices 3 to 8. Indices 1 and 2, the city and datetime views, have
        // no entry here and are found through their layout tags.
        sViewsWithIds.put(R.id.city_layout, 3);
        sViewsWithIds.put(R.id.color_content, 4);
        sViewsWithIds.put(R.id.flex_box, 5);
        sViewsWithIds.put(R.id.no_content, 6);
        sViewsWithIds.put(R.id.show_warning_button, 7);
        sViewsWithIds.put(R.id.text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ForecastContentWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root, two tagged text views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForecastContentWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            );
        // Only the root and the two views found by tag are cleared; the id-mapped ones are left as
        // they are.
        this.city.setTag(null);
        this.datetime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and the 0x6 masks, so one invalidation
                // rewrites both texts.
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
        // Variable id 9 feeds the city and id 4 the alert. Any other id returns false and stores
        // nothing, while a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAlert((jp.quadatec.app.network.model.WeatherForecast.CmsOther.Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAlert(@Nullable jp.quadatec.app.network.model.WeatherForecast.CmsOther.Alert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            // This sets a bit separate from the city's, so the next pass can refresh the datetime
            // without touching the city text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set during this pass may
        // already show here; its own dirty bit then triggers one more pass.
        java.lang.String city = mCity;
        jp.quadatec.app.network.model.WeatherForecast.CmsOther.Alert alert = mAlert;

        // 0x5 is the city bit plus the invalidate bit. After setCity alone, dirtyFlags is 0x1; 0x1
        // & 0x5 = 1 updates the city, while 0x1 & 0x6 = 0 leaves the datetime as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, city);
        }
        // A null alert blanks the datetime instead of failing, because mDatetime is read only when
        // alert is not null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, (alert != null) ? alert.mDatetime : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): alert
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
