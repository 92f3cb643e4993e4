/*
 * Pushes the three values held by GuideBinding onto its RecyclerView, which is also the layout's
 * root. Each setter stores its value, sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings then copies and clears the bits and applies adapter, item decoration and
 * layout manager in that order, each only when its own bit or the full-rebind bit 0x8 is set. The
 * decoration applied on the previous pass is remembered so the next pass can give
 * CustomBindingAdapters both the old and the new one.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.quadatec.app.ui.guide.GuideAdapter;

public class GuideBindingImpl extends GuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;

    public GuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the RecyclerView at index 0 is both the root and the
        // only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0x9, 0xc and 0xa), so the pass
                // after this call applies all three values, including nulls that were never set.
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
        // Ids 1, 74 and 72 match the ids the setters below pass to notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.guide.GuideAdapter) variable);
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
    public void setAdapter(@Nullable GuideAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        GuideAdapter adapter = mAdapter;
        // layoutManager
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // itemDecoration
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;

        // 0x9 is the adapter bit plus full rebind; for example, after only setLayoutManager the
        // flags are 0x2, so this block and the decoration block are skipped and only the layout
        // manager is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the decoration bit plus full rebind; the call receives the decoration stored
            // on the prior pass alongside the current one.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, this.mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the layout-manager bit plus full rebind; it is applied after the adapter and
            // decoration within the same pass.
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Updated only after the call above so that call still sees the previous value; a
                // null decoration becomes the old value on the next pass.
                this.mOldItemDecoration = itemDecoration;
        }
    }
    // dirty flags: 0x1 adapter, 0x2 layoutManager, 0x4 itemDecoration, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
