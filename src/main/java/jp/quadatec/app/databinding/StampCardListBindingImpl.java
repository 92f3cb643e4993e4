/*
 * Implements the stamp card list binding by tracking which of its two variables changed as bits in
 * mDirtyFlags and applying only those changes to walletView. Each setter stores its value, sets
 * its bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * the bits in one locked step. It then passes the adapter to
 * CustomBindingAdapters.setRecyclerViewAdapter and the layout manager to walletView. Bit 0x1 is
 * the adapter, 0x2 is the layout manager, and 0x4 means refresh everything, as set by
 * invalidateAll.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.stampcard.StampQrCardListAdapter;

public class StampCardListBindingImpl extends StampCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the ten-entry bindings array built by mapBindings. Slots 0 and
        // 1, the root layout and walletView, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_radio_group, 2);
        sViewsWithIds.put(R.id.all_tab, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.tutorial_button, 5);
        sViewsWithIds.put(R.id.reload_button, 6);
        sViewsWithIds.put(R.id.noitem_layout, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text2, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StampCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StampCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.TabRadioGroup) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.walletview.WalletView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and walletView after mapping. The constructor then sets the
        // root tag and calls invalidateAll, so the first executeBindings applies both variables.
        this.mboundView0.setTag(null);
        this.walletView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks in executeBindings include, so the
                // next pass reapplies the adapter and the layout manager even if neither setter
                // ran.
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
        // These variable ids are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setAdapter((StampQrCardListAdapter) variable);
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
    public void setAdapter(@Nullable StampQrCardListAdapter Adapter) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked block means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.stampcard.StampQrCardListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // Mask 0x5 means adapter or full refresh. After only setAdapter the flags are 0x1, so this
        // branch runs and the layout-manager branch (mask 0x6) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapters.setRecyclerViewAdapter(this.walletView, adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.walletView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
