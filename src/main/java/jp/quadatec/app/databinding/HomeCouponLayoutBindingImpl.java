/*
 * Concrete binding for home_coupon_layout that pushes the adapter and layout manager onto
 * couponListView. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * instance lock, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears the flags and calls only the RecyclerView setters whose bit, or the full-rebind bit
 * 0x4, is set. Several setter calls made before a rebind therefore collapse into one pass.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import jp.quadatec.app.R;
import jp.quadatec.app.ui.home.HomeCouponAdapter;

public class HomeCouponLayoutBindingImpl extends HomeCouponLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Covers ids for slots 2 to 5 only; slot 1 (couponListView) and slot 0 (the FrameLayout
        // root) are located by mapBindings without an id entry.
        sViewsWithIds.put(R.id.coupon_area, 2);
        sViewsWithIds.put(R.id.icon0, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; couponArea comes from
        // slot 2 and couponListView from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        // Clears the layout tags of the two views reached without an id entry, once mapBindings
        // has located them.
        this.couponListView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass applies both values, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks in executeBindings include, so the next pass
                // reapplies the adapter and the layout manager.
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
        // Ids 1 and 74 map to the adapter and the layout manager; any other id returns false and
        // leaves the state unchanged.
        if (1 == variableId) {
            setAdapter((HomeCouponAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable HomeCouponAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so this setter alone re-sets the adapter and
            // leaves the layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners at once, while the view update waits for the rebind.
        notifyPropertyChanged(1);
        // Calls made before the next frame share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then reads the fields outside it; a setter
        // that runs after this point sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeCouponAdapter adapter = mAdapter;
        LayoutManager layoutManager = mLayoutManager;

        // 0x5 is the adapter bit 0x1 combined with the full bit 0x4. Example: after only
        // setLayoutManager the flags are 0x2, so 0x2 & 0x5 is 0 and the adapter is not reset,
        // while 0x2 & 0x6 is 2 and setLayoutManager runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.couponListView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.couponListView.setLayoutManager(layoutManager);
        }
    }
    /**
     * Every bit is set at field initialization; the constructor's invalidateAll narrows the value
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
