/*
 * Binds a tab strip to a paging view and gives the pager its adapter, with both view updates
 * deferred to executeBindings. The setters and invalidateAll record pending work as bits in
 * mDirtyFlags under the instance lock, then call requestRebind. executeBindings takes and clears
 * those bits in one synchronized step and applies only the updates whose bits were set. Bit 0x1
 * marks a new adapter and bit 0x2 a full refresh, so the tabs are linked to the pager on each full
 * refresh, while the adapter is reapplied on either bit.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyPageBindingImpl extends MyPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // TabLayout and slot 2 the pager. The 3 must equal the highest slot read in the private
        // constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomViewPager) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views' tags are cleared once they have been mapped; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass, so the tab link is made even if no adapter is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending 0x1 instead of adding to it. Nothing is
                // lost, because the adapter mask in executeBindings (0x3) includes 0x2.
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
        // Id 1 is the only variable this binding accepts. Any other id returns false, and a value
        // that is not the adapter type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: a setAdapter call right after construction leaves flags 0x2 | 0x1 = 0x3, so
            // one pass does both the tab link and the adapter. A later call alone leaves 0x1,
            // which only reassigns the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The copy and the reset happen under one lock. A setter that runs during the pass
            // therefore sets fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x2L) != 0) {
                this.tabLayout.setupWithViewPager(this.viewPager);
        }
        // Mask 0x3 covers a changed adapter (0x1) or a full refresh (0x2). A null adapter is
        // passed to the pager as is.
        if ((dirtyFlags & 0x3L) != 0) {
                this.viewPager.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
