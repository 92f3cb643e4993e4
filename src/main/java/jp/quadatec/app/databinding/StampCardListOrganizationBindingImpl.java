/*
 * Connects a stamp-card list layout to two bound values, a StampQrCardListAdapter and a
 * RecyclerView layout manager, both applied to the WalletView in slot 1. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under the object lock and pushes only the dirty values to the view. invalidateAll sets a
 * separate bit that forces both values through, which is how the first bind after construction
 * reaches the view.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class StampCardListOrganizationBindingImpl extends StampCardListOrganizationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills; slot 0 is the root and
     * slot 1, the WalletView, is not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.complete_button, 2);
        sViewsWithIds.put(R.id.noitem_layout, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StampCardListOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the WalletView and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StampCardListOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so onFieldChange never has a field
        // change to handle for this binding.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.walletview.WalletView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the root and the WalletView while mapping.
        this.mboundView0.setTag(null);
        this.walletView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer and replaces its all-ones value with the single
        // invalidate bit, so the first executeBindings pushes both adapter and layout manager,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending adapter or layout-manager bit is dropped,
                // because the 0x4 bit alone already selects both updates.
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
        // Id 1 routes to setAdapter and 74 to setLayoutManager; any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.stampcard.StampQrCardListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable jp.quadatec.app.ui.stampcard.StampQrCardListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners under the same id that setVariable uses for the
        // adapter, before the rebind is queued.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter running during the
            // pushes below sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.stampcard.StampQrCardListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Mask 0x5 is the adapter bit plus the invalidate bit. With only setAdapter called, flags
        // are 0x1: 0x1 & 0x5 is nonzero, so the adapter is reapplied, while 0x1 & 0x6 is zero, so
        // the layout manager is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.walletView, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.walletView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
