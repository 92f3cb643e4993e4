/*
 * Binds a TabLayout and a CustomViewPager in a ConstraintLayout root and, on the first rebind,
 * links the tabs to the pager. The pager is found through the id table, while the tab layout fills
 * slot 1 without an id entry, and the constructor clears its tag as well as the root's.
 * invalidateAll sets bit 0x1. executeBindings takes a snapshot of the flags under the lock, resets
 * them, and runs setupWithViewPager only when that bit was set.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomViewPager;
import jp.quadatec.app.R;

public class ForecastBindingImpl extends ForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the pager is listed here. Slot 1 is left for the tab layout, which gives size 3
        // once the root is counted.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ForecastBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (CustomViewPager) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tab layout's tag now that it has been mapped into its slot.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags under the lock and testing the copy outside it means a later
        // invalidateAll can set the bit again without being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, after construction the flags are 0x1, so the snapshot is 0x1 and 0x1 &
            // 0x1 is nonzero, which links tabs to pager. A second executeBindings without
            // invalidateAll sees 0 and skips this call.
            this.tabLayout.setupWithViewPager(this.viewPager);
        }
    }
}
