/*
 * Applies the three list variables to the RecyclerView by setting one bit per changed variable and
 * replaying only the marked ones in executeBindings. Each setter stores its value, sets its bit
 * under the instance lock, notifies listeners with the variable's id and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, then hands the RecyclerView to the
 * CustomBindingAdapters helpers in this order: adapter, item decoration, layout manager. Bit 0x8
 * marks a full refresh and is part of every mask, so the first pass after construction applies all
 * three values, even null ones.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Puts the adapter, item decoration and layout manager of coupon_history_list onto its RecyclerView.
 */
public class CouponHistoryListBindingImpl extends CouponHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only noitem_view is found by id, and it goes to slot 2; the root and the RecyclerView
        // are found through the tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noitem_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CouponHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // RecyclerView and slot 2 the empty-list view. The private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the root and the RecyclerView; noitemView was
        // matched by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view. The invalidateAll call that follows replaces the
        // all-ones initial flags with 0x8 and schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is still owed, including a bit a setter added after
            // the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false so the caller can
        // tell the layout has no such variable.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.coupon.CouponHistoryListAdapter) variable);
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

    @Override
    public void setAdapter(@Nullable jp.quadatec.app.ui.coupon.CouponHistoryListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made while a pass is running stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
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
        // The constructor passes a local field count of 0, so no observable fields are registered;
        // every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step; the variable values are then read outside the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.coupon.CouponHistoryListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;

        // Mask 0x9 is the adapter bit 0x1 plus the refresh bit 0x8. For example, after only
        // setAdapter, dirtyFlags is 0x1, so this branch runs and the next two are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
            // Remembers the decoration just applied, so the next pass can hand it over as the old
            // one alongside the new one.
            mOldItemDecoration = itemDecoration;
        }
        // Runs last, after the adapter and the decoration, when bit 0x2 or bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null until the first decoration pass; afterwards it holds the decoration most recently
     * passed to the helper.
     */
    private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
