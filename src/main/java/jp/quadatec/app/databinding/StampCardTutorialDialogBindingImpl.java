/*
 * Concrete binding for the tutorial dialog layout, mapping eleven views. Variable id 1 goes to
 * setAdapter, which records the adapter, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the flags under the object lock. It hands the adapter to the ViewPager
 * when either that bit or the invalidate bit 0x2 is set.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class StampCardTutorialDialogBindingImpl extends StampCardTutorialDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 come from these ids; slot 1, the ViewPager, and slot 0, the root LinearLayout,
     * are not listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StampCardTutorialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the ViewPager and the nine listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StampCardTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no observable to react to.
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
        // Clears the tags used to locate the root and the ViewPager while mapping.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass calls viewPager.setAdapter even when no adapter has
        // been set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which is harmless because 0x2 alone selects
                // the adapter update.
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
        // The generic cast checks only the raw CustomPagerAdapter type; a wrong type throws
        // ClassCastException, and any id but 1 returns false.
        if (1 == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomPagerAdapter<android.view.View>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomPagerAdapter<android.view.View> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from racing with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomPagerAdapter<android.view.View> adapter = mAdapter;
        // Mask 0x3 joins both bits. setAdapter alone leaves 0x1, and 0x1 & 0x3 is nonzero;
        // invalidateAll leaves 0x2, also matched; either way the ViewPager receives the current
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
