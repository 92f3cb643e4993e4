/*
 * Connects the event list's ViewPager and TabLayout to the bound adapter. setAdapter stores the
 * adapter, sets bit 0x1 and requests a rebind, while bit 0x2 marks a full rebind and is set by
 * invalidateAll from the constructor. In each pass the pager gets the adapter when either bit is
 * set. The tab layout is linked to the pager only on a full rebind, after the adapter is in place.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventListBindingImpl extends EventListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventListBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are found by tag: the root RelativeLayout at 0, the tab layout at 1 and the
        // pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.eventViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit alone, so the first pass sets the adapter, even if it
                // is null, and links the tabs.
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
        // Id 1 matches the setter's notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
            // The bits are taken and cleared under the lock, so a setAdapter call during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;

        // 0x3 means adapter or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventViewPager.setAdapter(adapter);
        }
        // Runs only on a full rebind. For example, a later setAdapter leaves 0x1, which updates
        // the pager but skips this call; by default setupWithViewPager registers a listener
        // through which the tab layout follows later adapter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabLayout.setupWithViewPager(this.eventViewPager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
