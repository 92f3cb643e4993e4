/*
 * Connects a list screen's RecyclerView to an adapter, a layout manager and a divider decoration
 * supplied through data binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * pushes only the changed values into the RecyclerView through CustomBindingAdapters. Bit 0x8
 * marks a full rebind and is part of every mask tested, so invalidateAll reapplies all three
 * values. The decoration applied last is kept between passes so the next pass can pass both old
 * and new to the decoration adapter.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventListContentsBindingImpl extends EventListContentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no bound expression are listed here; the no-item text lands in
        // slot 2 of the array mapBindings fills.
        sViewsWithIds.put(jp.quadatec.app.R.id.noitem_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // item decoration applied by the previous binding pass, so it can be replaced
    private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;

    public EventListContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root layout, 1 the RecyclerView, 2 the
        // no-item text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventListContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the RecyclerView are cleared once mapping has used them; the
        // no-item text, found by id, is left as is.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings applies adapter, decoration and layout
        // manager even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already selects every branch in
                // executeBindings, and it also replaces the all-ones starting value of
                // mDirtyFlags.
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

    /**
     * Routes a binding variable id to its typed setter; any other id returns false so the caller
     * knows the variable is not part of this layout, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.event.EventListAdapter) variable);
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
    public void setAdapter(@Nullable jp.quadatec.app.ui.event.EventListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x9 mask in executeBindings; taking the lock keeps the
            // read-and-clear there from dropping this bit.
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

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a setter that runs after this sets its bit again
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.event.EventListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;

        // 0x9 is the adapter bit 0x1 plus the full-rebind bit 0x8. Example: after only
        // setItemDecoration the flags are 0x4, so this test and the 0xa test fail and only the 0xc
        // branches run.
        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives the previous decoration alongside the new one so the adapter can replace
            // it.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // Updated only after the swap above, so that call still saw the decoration from the
        // previous pass.
        if ((dirtyFlags & 0xcL) != 0) {
            mOldItemDecoration = itemDecoration;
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
