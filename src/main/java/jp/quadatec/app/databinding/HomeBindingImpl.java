/*
 * Implements the home binding, which owns the included alert binding as a child. The constructor
 * registers the child as a contained binding in local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the child. This binding's own changes
 * are kept as bits: 0x2 for the tab adapter, 0x1 for a change the alert child reports and 0x4 for
 * full invalidation. A pass sets the tab adapter on homeTabViewPager when its bit or the full bit
 * is set, then runs the child's pending bindings.
 */
package jp.quadatec.app.databinding;
import jp.quadatec.app.R;
import jp.quadatec.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, inside the view at index 0, whose R.layout.home_alert binding is placed at
        // index 2 of the seven-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"home_alert"},
            new int[] {2},
            new int[] {jp.quadatec.app.R.layout.home_alert});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 to 6 are found by id; index 1, the tab pager, is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.alert_click, 3);
        sViewsWithIds.put(R.id.alert_banner, 4);
        sViewsWithIds.put(R.id.home_tab_layout, 5);
        sViewsWithIds.put(R.id.adv_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange uses for the alert child.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (jp.quadatec.app.databinding.HomeAlertBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomViewPager) bindings[1]
            );
        // Registers the child under this binding, so changes the child reports arrive here through
        // onFieldChange.
        setContainedBinding(this.alert);
        this.homeTabViewPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask, so the tab adapter is reapplied; the child is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        alert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending when only the child has some, so executePendingBindings on
        // this binding covers the ticker too.
        if (alert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeTabAdapter == variableId) {
            setHomeTabAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeTabAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter HomeTabAdapter) {
        this.mHomeTabAdapter = HomeTabAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeTabAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included ticker uses the same lifecycle owner; without this call the
        // child would have none of its own.
        alert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the alert child; no other slot exists, so every other id returns
                // false.
                return onChangeAlert((jp.quadatec.app.databinding.HomeAlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlert(jp.quadatec.app.databinding.HomeAlertBinding Alert, int fieldId) {
        // Only BR._all marks the child as changed; a change to a single child property returns
        // false and is left to the child's own pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        jp.co.ixvomex.view.CustomFragmentPagerAdapter homeTabAdapter = mHomeTabAdapter;

        // Example: setHomeTabAdapter alone gives 0x2, and 0x2 & 0x6 is nonzero, so setAdapter
        // runs. A child change alone gives 0x1, and 0x1 & 0x6 is zero, so the pager is left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.homeTabViewPager.setAdapter(homeTabAdapter);
        }
        // batch finished
        executeBindingsOn(alert);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): homeTabAdapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
