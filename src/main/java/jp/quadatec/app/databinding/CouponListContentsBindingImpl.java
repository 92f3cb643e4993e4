/*
 * Binds a RecyclerView inside a ConstraintLayout root to an adapter, a layout manager and a
 * divider decoration that arrive as binding variables. Each setter stores its value in a field of
 * the parent binding, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and passes only the changed values to the
 * RecyclerView through CustomBindingAdapters. Bit 0x8 means refresh everything, and invalidateAll
 * sets it at the end of construction, so the first pass applies all three values.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class CouponListContentsBindingImpl extends CouponListContentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to the slots given here; slot 0 holds the root and slot 1 the
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noitem_layout, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // item decoration applied in the previous binding pass
    private androidx.recyclerview.widget.DividerItemDecoration oldItemDecoration;

    public CouponListContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot for each view the constructor below receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponListContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any earlier bits; 0x8 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Sends a variable id to its typed setter; an id not listed returns false, and a value of
        // the wrong type fails at the cast.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.coupon.CouponListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable jp.quadatec.app.ui.coupon.CouponListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The field is written before the bit is set, so the next pass reads the new adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a bit that a setter sets during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.coupon.CouponListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;

        // Mask 0x9 is the adapter bit plus the refresh bit; after setAdapter alone dirtyFlags is
        // 0x1, so only this call runs.
        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The call gets both the decoration applied in the last pass and the new one;
            // oldItemDecoration changes only after this call, so it still holds the previous value
            // here.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, oldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Saving the decoration applied now gives the next decoration change its old value.
            oldItemDecoration = itemDecoration;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
    flag mapping end*/
}
