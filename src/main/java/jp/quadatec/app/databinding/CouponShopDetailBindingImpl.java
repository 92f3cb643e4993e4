/*
 * Binds the coupon shop detail layout; only the adapter and the layout manager of the couponList
 * RecyclerView are pushed to a view. setAdapter and setLayoutManager store their value, set bit
 * 0x4 or 0x10 and request a rebind. executeBindings copies and clears the bits and calls the
 * RecyclerView setters directly. The other five setters only store their field. Bit 0x80 means
 * refresh everything, and invalidateAll sets it at the end of construction, so the first pass
 * applies both values, null included.
 */
package jp.quadatec.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CouponShopDetailBindingImpl extends CouponShopDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so the map is null and both views come from tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public CouponShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and couponList at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CouponShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The tags used to find these views are cleared once the views are held in fields.
        this.couponList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops earlier bits; 0x80 alone passes both masks in executeBindings.
                mDirtyFlags = 0x80L;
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
        // Ids not listed return false; null for the isUsed id throws NullPointerException when
        // unboxed to boolean.
        if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else if (107 == variableId) {
            setShopNameKana((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.quadatec.app.ui.coupon.detail.CouponShopDetailAdapter) variable);
        }
        else if (26 == variableId) {
            setExpirationMemo((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (33 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
    }
    public void setShopNameKana(@Nullable String ShopNameKana) {
        this.mShopNameKana = ShopNameKana;
    }
    public void setAdapter(@Nullable jp.quadatec.app.ui.coupon.detail.CouponShopDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The field is written before bit 0x4 is set, so the next pass reads the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setExpirationMemo(@Nullable String ExpirationMemo) {
        this.mExpirationMemo = ExpirationMemo;
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes copying and clearing one step, so a bit that a setter sets during the
            // pass stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quadatec.app.ui.coupon.detail.CouponShopDetailAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // After setAdapter alone, dirtyFlags is 0x4: 0x4 & 0x84 is nonzero, so the adapter is set,
        // while 0x4 & 0x90 is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0x84L) != 0) {
            this.couponList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // On a full refresh both calls run, and a variable that was never set is passed as
            // null.
            this.couponList.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUsed
        flag 1 (0x2L): shopNameKana
        flag 2 (0x4L): adapter
        flag 3 (0x8L): expirationMemo
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): imageUrl
        flag 6 (0x40L): shopName
        flag 7 (0x80L): null
    flag mapping end*/
}
