/*
 * Implements the user-information binding: it finds the layout's views once, tracks changed inputs
 * as bits in mDirtyFlags, and on each rebind writes the point value into the point text view as a
 * decimal string. setPoint stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the object's lock,
 * then updates the view only if one of those two bits was set. Both setPoint and executeBindings
 * lock on the same object, so flag updates from either side are not lost.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class HomeUserInformationBindingImpl extends HomeUserInformationBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0, the root FrameLayout, and slot 1,
     * point, are not listed here, so mapBindings finds them without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_image, 2);
        sViewsWithIds.put(R.id.point_layout, 3);
        sViewsWithIds.put(R.id.point_unit, 4);
        sViewsWithIds.put(R.id.layoutIcon, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.icon3, 8);
        sViewsWithIds.put(R.id.icon4, 9);
        sViewsWithIds.put(R.id.layout_banner, 10);
        sViewsWithIds.put(R.id.banner1, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given in the id map; for example, banner1 is slot 11 and icon1
        // is slot 6. A local field count of 0 fits onFieldChange, which returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the two views that had no id entry, now that they have been captured.
        this.mboundView0.setTag(null);
        this.point.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes the point text even if
        // setPoint is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 may be dropped, but the 0x5 test in
                // executeBindings accepts 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller the variable is not
        // part of this layout.
        if (97 == variableId) {
            setPoint((int) variable);
        }
        else if (130 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            // Uses the lock that executeBindings takes, so a change made during a rebind leaves
            // its bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means any later change sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int point = mPoint;
        java.lang.String pointJavaLangStringPoint = null;

        // 0x5 is setPoint's bit 0x1 plus invalidateAll's bit 0x4. For example, after
        // setPoint(1200) the flags are 0x1, 0x1 & 0x5 is nonzero, and the text becomes "1200".
        if ((dirtyFlags & 0x5L) != 0) {

                pointJavaLangStringPoint = java.lang.String.format("%d", point);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the formatting step, so the view only receives a string built
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointJavaLangStringPoint);
        }
    }
    // dirty flags; 0x4L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
