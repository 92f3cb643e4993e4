/*
 * Feeds one pager adapter into the coupon list's ViewPager through a dirty-flag scheme. setAdapter
 * or setVariable stores the adapter and sets bit 0x1, and invalidateAll sets bit 0x2; either path
 * then calls requestRebind, which defers the real view write to executeBindings. executeBindings
 * takes and clears the flags under the object lock, then calls ViewPager.setAdapter if either bit
 * was set. The constructor maps the inflated views once and ends with invalidateAll, so the first
 * pass always pushes the current adapter, even when it is still null.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Hands the pager adapter of coupon_list to its ViewPager.
 */
public class CouponListBindingImpl extends CouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids are looked up by id and stored at these fixed indices of the
        // bindings array; index 0 is the root and index 1 is the ViewPager, which mapBindings
        // finds through its layout tag instead.
        sViewsWithIds.put(R.id.tutorial_button, 2);
        sViewsWithIds.put(R.id.reload_button, 3);
        sViewsWithIds.put(R.id.map_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root, the tagged ViewPager and the three id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views found by tag are cleared; the id-mapped ones keep whatever tag they had.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing: bit 0x2 alone passes the 0x3
                // test in executeBindings, so the adapter is rewritten anyway.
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
        // Only variable id 1 is accepted; any other id returns false, so the caller can tell the
        // value was not taken.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and causes one more pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;

        // 0x3 combines the adapter bit and the invalidate bit; for example, after setAdapter alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the pager gets the new adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.viewPager.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
