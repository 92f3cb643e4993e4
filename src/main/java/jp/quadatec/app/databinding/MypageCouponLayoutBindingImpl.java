/*
 * Connects a coupon list's adapter and layout manager to its RecyclerView, applying each one only
 * when it has changed or a full refresh is pending. setAdapter and setLayoutManager store their
 * value, set their own dirty bit under the instance lock and request a rebind. executeBindings
 * snapshots and clears the bits, then pushes the adapter, the layout manager or both. Bit 0x4 is
 * the full refresh set by invalidateAll. The constructor calls invalidateAll, so the first pass
 * applies whatever values are present, nulls included.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MypageCouponLayoutBindingImpl extends MypageCouponLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not in this table. Those two views, the root area and the list, are
        // the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.quadatec.app.R.id.coupon_title, 2);
        sViewsWithIds.put(jp.quadatec.app.R.id.btn_coupon_howto, 3);
        sViewsWithIds.put(jp.quadatec.app.R.id.radio_group, 4);
        sViewsWithIds.put(jp.quadatec.app.R.id.no_item_message, 5);
    }

    public MypageCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. The highest index read below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MypageCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slots are read as
        // 3, 0, 1, 2, 5, 4.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.couponArea.setTag(null);
        this.couponListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Both masks in executeBindings include 0x4, so
                // the adapter and the layout manager are each reapplied.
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
        // Id 1 goes to the adapter and id 74 to the layout manager; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.mypage.profile.MypageCouponAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable jp.quadatec.app.ui.mypage.profile.MypageCouponAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: setting an adapter and then a layout manager before the next pass leaves
            // flags 0x3, and that single pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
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
            // The read and the reset share one lock, so bits set by a concurrent setter lead to
            // another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.mypage.profile.MypageCouponAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if ((dirtyFlags & 0x5L) != 0) {
                // Mask 0x5 covers the adapter bit 0x1 or the full refresh 0x4. For example, flags
                // 0x2 (layout manager only) skip this call, so the existing adapter is not reset.
                this.couponListView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Mask 0x6 covers the layout manager bit 0x2 or the full refresh 0x4. On a full
                // refresh the adapter is set first, then the layout manager.
                this.couponListView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
