/*
 * Implements the tutorial dialog binding around a single variable. setAdapter stores the pager
 * adapter, sets bit 0x1 under the object's lock and requests a rebind; executeBindings then passes
 * it to viewPager.setAdapter. The other views are only located and exposed, never updated here.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ixvomex.view.CustomPagerAdapter;
import jp.quadatec.app.R;

public class CouponTutorialDialogBindingImpl extends CouponTutorialDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 10 come from view ids. Slot 0 is the root LinearLayout and slot 1 is the
        // ViewPager; the constructor clears both their tags.
        sViewsWithIds.put(R.id.layout_footer, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.page_1, 4);
        sViewsWithIds.put(R.id.page_2, 5);
        sViewsWithIds.put(R.id.page_3, 6);
        sViewsWithIds.put(R.id.page_4, 7);
        sViewsWithIds.put(R.id.page_5, 8);
        sViewsWithIds.put(R.id.next_button, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }
    /**
     * The root is kept here because the base class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 adapter, 0x2 all views. The word starts as all ones until the constructor's
     * invalidateAll sets 0x2 alone.
     */
    private long mDirtyFlags = -1L;
    public CouponTutorialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask. The first pass therefore hands the pager
                // whatever the field holds, null if setAdapter was not called yet.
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
        // Only id 1 is handled. The cast checks only CustomPagerAdapter itself, not its element
        // type; anything else throws ClassCastException. Other ids return false.
        if (1 == variableId) {
            setAdapter((CustomPagerAdapter<View>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CustomPagerAdapter<View> Adapter) {
        // Written before the bit is set under the lock, so the pass that takes bit 0x1 sees this
        // adapter.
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
            // Taking and clearing the bits together means a setAdapter call during the pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomPagerAdapter<View> adapter = mAdapter;

        // Either bit reaches the pager. For example, a snapshot of 0x1 after setAdapter, or 0x2
        // after invalidateAll, both call viewPager.setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewPager.setAdapter(adapter);
        }
    }
}
