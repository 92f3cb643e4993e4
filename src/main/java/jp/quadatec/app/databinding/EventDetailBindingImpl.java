/*
 * Concrete binding for event_detail. It finds the root ConstraintLayout, the tab strip and the
 * pager, and its first rebind links the tab strip to the pager. One dirty bit drives
 * executeBindings, and the constructor sets it through invalidateAll. The cms value is stored
 * without touching the flags because executeBindings reads no part of it.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class EventDetailBindingImpl extends EventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pager is found by id and placed in slot 2; the root (slot 0) and tab strip (slot 1)
        // are located through layout tags, so the constructor clears those tags once the views are
        // found.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are scanned: root, tab strip and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops nothing, because bit 0x2 on its own passes the
                // only check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted, as cms; any other id returns false, so a caller can tell that
        // the variable is not part of this layout.
        if (11 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full refresh, so the tabs are tied to the pager once per
                // invalidateAll and not again when cms changes.
                this.tabLayout.setupWithViewPager(this.viewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cms
        flag 1 (0x2L): null
    flag mapping end*/
}
