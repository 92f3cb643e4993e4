/*
 * Implements the shop map binding. Three of its five variables drive views: the shop name goes
 * into the couponName text, and the adapter and layout manager go into the mapList RecyclerView
 * through CustomBindingAdapters. The setters for those three record a dirty bit under the object's
 * lock, report the property and request a rebind. executeBindings takes the accumulated bits and
 * applies only the matching updates. The open schedule and shop master setters only store their
 * values.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.ui.coupon.ShopMapListAdapter;

public class CouponShopMapBindingImpl extends CouponShopMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 come from view ids. Slots 0 to 2 are the root, couponName and mapList,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.list_layout, 3);
        sViewsWithIds.put(R.id.no_selected_layout, 4);
        sViewsWithIds.put(R.id.message, 5);
    }

    /**
     * Bits: 0x4 adapter, 0x8 layout manager, 0x10 shop name, 0x20 all views. The word starts as
     * all ones until the constructor's invalidateAll sets 0x20 alone.
     */
    private long mDirtyFlags = -1L;
    public CouponShopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the binding array length, one slot for each index 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponShopMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.couponName.setTag(null);
        this.mapLayout.setTag(null);
        this.mapList.setTag(null);
        setRootTag(root);
        // The first pass binds all three targets with whatever the fields hold when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches all three masks in executeBindings, so nothing is skipped on a full
                // refresh.
                mDirtyFlags = 0x20L;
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
        // Uses the same ids as the notifyPropertyChanged calls. Unknown ids return false, and an
        // argument of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setOpenSchedule((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setShopMaster((ShopMaster) variable);
        }
        else if (1 == variableId) {
            setAdapter((ShopMapListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenSchedule(@Nullable java.lang.String OpenSchedule) {
        this.mOpenSchedule = OpenSchedule;
    }
    @Override
    public void setShopMaster(@Nullable ShopMaster ShopMaster) {
        this.mShopMaster = ShopMaster;
    }
    @Override
    public void setAdapter(@Nullable ShopMapListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Written before the bit is set, so a pass that takes bit 0x8 reads this manager.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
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
            // Snapshot and reset under the lock, so bits set during the pass wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; each target is updated only when its bit or
        // 0x20 is in the snapshot.
        ShopMapListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String shopName = mShopName;

        // Example: setAdapter then setLayoutManager before one pass leave 0x0C. The 0x30 mask
        // misses, so couponName is left alone, while 0x24 and 0x28 both match.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, shopName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // When both are due in the same pass, the adapter is applied before the layout
            // manager.
            CustomBindingAdapters.setRecyclerViewAdapter(this.mapList, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            CustomBindingAdapters.setRecyclerViewLayoutManager(this.mapList, layoutManager);
        }
    }
}
