/*
 * Concrete binding for the announcer list. Dirty bits are 0x1 for the adapter, 0x2 for the layout
 * manager, 0x4 for the item decoration and 0x8 for a full rebind. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings then forwards only the changed values to
 * CustomBindingAdapters. Every mask includes 0x8, so the first pass after construction applies all
 * three values.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import jp.co.ixvomex.CustomBindingAdapters;

public class AnnouncerListBindingImpl extends AnnouncerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The decoration applied in the previous pass. It is handed to the adapter method together
     * with the new one and is replaced only after that call.
     */
    private DividerItemDecoration mOldItemDecoration;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnnouncerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the RecyclerView itself at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    private AnnouncerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Sets only the full-rebind bit, which every mask in executeBindings tests.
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
        // Property ids: 1 selects the adapter, 74 the layout manager and 72 the item decoration.
        // The same ids are passed to notifyPropertyChanged by the matching setters.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.announcer.AnnouncerListAdapter) variable);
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
    public void setAdapter(@Nullable jp.quadatec.app.ui.announcer.AnnouncerListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.announcer.AnnouncerListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;
        // Mask 0x9 is the adapter bit or full rebind. For example, after only setAdapter the flags
        // are 0x1: 0x1 & 0x9 is nonzero, while 0x1 & 0xc and 0x1 & 0xa are zero, so only the
        // adapter is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The decoration goes in before the layout manager because that is the order of these
            // blocks; both run on a full rebind.
            CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // Tested after the adapter call so that call still receives the previous decoration as the
        // old value.
        if ((dirtyFlags & 0xcL) != 0) {
            mOldItemDecoration = itemDecoration;
        }
    }
}
