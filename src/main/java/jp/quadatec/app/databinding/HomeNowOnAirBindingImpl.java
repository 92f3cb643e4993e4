/*
 * Pushes the bound adapter and layout manager onto the RecyclerView of home_now_on_air through
 * custom binding adapters. setAdapter and setLayoutManager each record their value, OR in their
 * own dirty bit (0x1 for the adapter, 0x2 for the layout manager) and request a rebind.
 * invalidateAll sets bit 0x8 alone. executeBindings snapshots and clears the flags under the
 * object's lock, then applies each value whose own bit or the invalidate bit is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class HomeNowOnAirBindingImpl extends HomeNowOnAirBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radiko button is found by id, into slot 2; the root (slot 0) and the recycler
        // view (slot 1) are located through their binding tags.
        sViewsWithIds.put(R.id.radiko_button, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeNowOnAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the recycler view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNowOnAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1, 74 and 72 select the adapter, layout manager and item decoration setters; any
        // other id makes the method return false.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.home.HomeNowOnAirAdapter) variable);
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
    public void setAdapter(@Nullable jp.quadatec.app.ui.home.HomeNowOnAirAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Locked so that a concurrent executeBindings, which reads and zeroes the flags in one
            // block, cannot drop this bit.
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

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.home.HomeNowOnAirAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0xb is 0x1 | 0x2 | 0x8, so this block runs when the adapter, the layout manager or a
        // full invalidate is pending.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0x9 tests the adapter bit or the invalidate bit: after setAdapter alone, only the
            // adapter is reapplied.
            if ((dirtyFlags & 0x9L) != 0) {
                    jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
            }
            // 0xa pairs the layout-manager bit with the invalidate bit, so the first rebind after
            // construction applies both values, even when they are null.
            if ((dirtyFlags & 0xaL) != 0) {
                    jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
