/*
 * Keeps the stamp card list's RecyclerView in step with two values, its adapter and its layout
 * manager. setVariable routes ids to setAdapter and setLayoutManager. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and schedules a rebind. executeBindings then
 * snapshots the bits and passes only the changed values to the custom binding adapters, while
 * invalidateAll sets a third bit that makes both apply.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Puts the adapter and layout manager of the my-page stamp card list onto its RecyclerView.
 */
public class MypageStampcardLayoutBindingImpl extends MypageStampcardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from these ids. Slot 1, the RecyclerView, is absent from this map and
        // has its tag cleared in the constructor, as views bound by an expression are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_stamp_howto, 2);
        sViewsWithIds.put(R.id.no_item_message, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.stamp_card_area, 5);
        sViewsWithIds.put(R.id.stampcard_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MypageStampcardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MypageStampcardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list carries a binding expression, so its layout tag is cleared like the root's.
        this.stampCardListView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything, and both masks in executeBindings include it, so the
                // first pass applies the adapter and the layout manager even if neither was set.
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
        // These ids match those the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding has no such variable.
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
            // Sets only the adapter bit, so the next pass leaves the layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Sets only the layout manager bit, so the adapter is not reapplied for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. A setter running now sets its bit again, so
        // its value is applied on the following pass.
        jp.quadatec.app.ui.stampcard.StampQrCardListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0x5 is the adapter bit plus the full-rebind bit. For example, after only setAdapter the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the adapter is set, while 0x1 & 0x6 = 0 skips the
        // layout manager.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.stampCardListView, adapter);
        }
        // 0x6 is the layout manager bit plus the full-rebind bit. After invalidateAll the flags
        // are 0x4, which passes both this test and the one above.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.stampCardListView, layoutManager);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
