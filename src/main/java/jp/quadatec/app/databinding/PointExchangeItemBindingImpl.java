/*
 * Implements the point exchange item binding: it locates the layout's views once, then turns
 * property changes into bits in a dirty mask and redraws only the affected text views. setPoint
 * and setText store the value, set their bit, announce the change and request a rebind.
 * executeBindings later takes and clears the mask under the lock, then writes the point as decimal
 * text to needPoint and the text to title. invalidateAll marks everything stale, and the
 * constructor calls it so the first pass fills both views.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class PointExchangeItemBindingImpl extends PointExchangeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only point_unit and select_button, at slots 3 and 4; slots 0 to 2 have no entry in
     * this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.point_unit, 3);
        sViewsWithIds.put(R.id.select_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointExchangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 5-slot array indexed as the private constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointExchangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 2 is needPoint, 3 is pointUnit, 4 is selectButton, 1 is title and 0 is
        // the root ConstraintLayout. The local field count is 0 because no observable objects are
        // watched.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared after mapping; setRootTag then associates root with
        // this binding.
        this.mboundView0.setTag(null);
        this.needPoint.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both text views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit. It lies inside both masks tested in executeBindings,
                // 0xa and 0xc, so a full pass updates needPoint and title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still awaits executeBindings.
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
        if (64 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (97 == variableId) {
            setPoint((int) variable);
        }
        else if (114 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // Only stores the field; executeBindings reads no selection state, and no dirty bit is set
        // here.
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            // Bit 0x2 marks the point; it falls inside mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        // The rebind is requested after the bit is set, so the pending pass sees the new value.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which rewrites title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs meanwhile sets bits for a later
        // pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Point = mPoint;
        java.lang.String Text = mText;
        java.lang.String pointText = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // For example, a point of 1500 becomes "1500", with no grouping; the unit lives in
                // pointUnit, which is never written here.
                pointText = java.lang.String.valueOf(Point);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needPoint, pointText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Text may be null and is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
