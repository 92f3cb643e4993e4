/*
 * Concrete binding for the announcer detail list. Pending work is tracked in mDirtyFlags, where
 * bit 0x1 means the adapter changed and bit 0x2 means a full rebind. setAdapter and invalidateAll
 * set these bits and request a rebind, and executeBindings later applies them to the ViewPager and
 * TabLayout.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AnnouncerDetailListBindingImpl extends AnnouncerDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnnouncerDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array with the views matched by binding tag:
        // slot 0 is the RelativeLayout, slot 1 the TabLayout and slot 2 the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private AnnouncerDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Clears the tags used to find the views so later lookups do not match them again.
        this.announcerViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the same property id that setAdapter notifies; any other id leaves the binding
        // unchanged and returns false.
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
        // The flags are copied and cleared under the lock, so a setAdapter call made while this
        // runs sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;
        // Mask 0x3 matches an adapter change or a full rebind. The adapter is passed on even if it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.announcerViewPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind (0x2) links the tabs to the pager. A later setAdapter sets only
            // 0x1 and does not repeat this call.
            this.tabLayout.setupWithViewPager(this.announcerViewPager);
        }
    }
}
