/*
 * Connects the favorites RecyclerView to an adapter, a layout manager and a divider decoration
 * given through data binding. Every setter stores its value, ORs one bit into mDirtyFlags and asks
 * for a rebind. executeBindings reads and clears the bits in one locked step and calls the
 * matching CustomBindingAdapters method for each changed value. Bit 0x8 stands for a full rebind
 * and is included in each mask, so invalidateAll reapplies everything. The decoration from the
 * last pass is remembered so it can be replaced by the new one.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoriteBindingImpl extends FavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The empty-state layout has an id but no bound expression, so it is listed here and lands
        // in slot 2.
        sViewsWithIds.put(jp.quadatec.app.R.id.favorite_noitem_layout, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // item decoration applied by the previous binding pass, so it can be replaced
    private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;

    public FavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root layout, 1 RecyclerView, 2 favoriteNoitemLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the root and the RecyclerView are cleared after mapping;
        // favoriteNoitemLayout, found by id, keeps its own.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings pushes all three values, including nulls when
        // nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x8 alone selects every branch, and this also
                // replaces the all-ones starting value of mDirtyFlags.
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
        // Ids 1, 74 and 72 go to adapter, layout manager and decoration; any other id returns
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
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
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x1 is the adapter bit in the 0x9 mask; the lock pairs with the locked
            // read-and-clear in executeBindings.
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
        // The local field count is 0, so nothing observed can request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this clear sets its bit again and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;

        // 0x9 is the adapter bit 0x1 plus the full-rebind bit 0x8. Example: setLayoutManager alone
        // gives 0x2, so only the 0xa branch runs; 0x2 & 0x9 and 0x2 & 0xc are both 0.
        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The previous decoration is passed with the new one so the adapter can swap them.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The layout manager is applied after the adapter and the decoration within the same
            // pass.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // Recorded after the swap so the next pass hands this decoration over as the old one.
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
