/*
 * Implements the walk binding: it finds the layout's views once, tracks changed inputs as bits in
 * mDirtyFlags, and on each rebind writes the step count into the point text view as a decimal
 * string. setStep stores the value, sets bit 0x2 and requests a rebind, while invalidateAll sets
 * bit 0x4. executeBindings takes and clears the bits under the object's lock and touches the view
 * only if either bit was set. The user name is stored for its getter only.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class HomeWalkBindingImpl extends HomeWalkBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2 through 10. Slot 0, the root FrameLayout, and slot 1, point, have
     * no entry and are found by mapBindings without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.week_label, 4);
        sViewsWithIds.put(R.id.point_unit, 5);
        sViewsWithIds.put(R.id.layoutLine, 6);
        sViewsWithIds.put(R.id.layoutIcon, 7);
        sViewsWithIds.put(R.id.challenge_button, 8);
        sViewsWithIds.put(R.id.torophy_button, 9);
        sViewsWithIds.put(R.id.ranking_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from the id map; for example, background is slot 2 and
        // challengeButton is slot 8. With 0 local fields there is nothing for onFieldChange to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on point once both have been captured.
        this.point.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the step text even if setStep is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x2 may be dropped, but the 0x6 test in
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
        // Returns false for any id other than these two.
        if (130 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setStep((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
    }
    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set during a rebind survives into
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means later changes start a fresh set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        java.lang.String pointJavaLangStringStep = null;

        // 0x6 is setStep's bit 0x2 plus invalidateAll's bit 0x4. For example, setStep(8500) sets
        // 0x2, 0x2 & 0x6 is nonzero, and point shows "8500". A setPoint-style bit 0x1 would not
        // match this mask.
        if ((dirtyFlags & 0x6L) != 0) {

                pointJavaLangStringStep = java.lang.String.format("%d", step);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the formatting step, so only a string built in this pass is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointJavaLangStringStep);
        }
    }
    // dirty flags; 0x4L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
